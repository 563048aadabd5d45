package unnamed;

import java.io.IOException;

public final class TransferException extends IOException {

}
