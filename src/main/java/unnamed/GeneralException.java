package unnamed;

public class GeneralException extends Exception {
}
