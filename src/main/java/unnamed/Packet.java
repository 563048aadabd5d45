package unnamed;

import java.util.StringTokenizer;

public final class Packet extends RecordLine {
    private boolean valid;

    private Packet(final String command) {
        super(command);
        this.valid = false;
    }

    private void addTokens(String text) {
        StringTokenizer tokenizer = new StringTokenizer(text, " ");
        while(tokenizer.hasMoreTokens()) {
            this.fields.add(tokenizer.nextToken());
        }
    }

    public static Packet fromResponse(String response) {
        Packet packet;
        if(response == null) {
            packet = null;
        }
        else if(response.length() > 3) {
            packet = new Packet(response.substring(0, 3));
            try {
                if(packet.isGroupMarker()) {
                    throw new Exception(StringPool.lookupString(""));
                }
                int spaceIndex = response.indexOf(32, 4);
                if(spaceIndex == -1) {
                    packet.setLineNumber(Integer.parseInt(response.substring(4)));
                }
                else {
                    packet.setLineNumber(Integer.parseInt(response.substring(4, spaceIndex)));
                    packet.addTokens(response.substring(spaceIndex + 1));
                }
                packet.valid = packet.getLineNumber() > 0;
            }
            catch(Exception e) {
                packet.valid = false;
                packet.addTokens(response.substring(4));
            }
        }
        else {
            packet = new Packet(response);
            packet.valid = false;
        }
        return packet;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final ServerEnvironment createNamed(String name) {
        ServerEnvironment environment = ServerEnvironment.parse(this.getField(1));
        environment.setName(name);
        return environment;
    }

    public final boolean isCommand(String command) {
        return this.hasKeyword(command);
    }

    public final String getType() {
        return this.getKeyword();
    }

    public final String getParam(int index) {
        return this.getField(index);
    }

    public final String getDecodedParam(int index) {
        return this.getDecodedAt(index);
    }

    public final long parseLongParam(int index) {
        return this.getLongAt(index);
    }

    public final boolean paramEquals(int index, String value) {
        return this.fieldEquals(index, value);
    }

    /// An error reply: its code and arguments.
    public final String getErrorText() {
        return this.getKeyword() + " " + this.getArguments();
    }

    public final String getBody() {
        return this.getArguments();
    }
}
