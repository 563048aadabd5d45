package unnamed;

public final class NullPayloadCommand
extends MessageBody {
    public NullPayloadCommand(ProtocolClient protocolClient, CommandListener clientOptions) {
        super(StringDecoder.decode(""));
        this.addNumber(0L);
        this.addNumber(0L);
        NullPayloadCommand nullPayloadCommand = this;
        CommandHandler commandHandler = new CommandHandler(protocolClient, clientOptions);
        nullPayloadCommand.setListener(commandHandler);
    }
}
