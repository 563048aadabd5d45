package unnamed;

final public class EmptyRequestHandler extends BranchNode
{
  public EmptyRequestHandler()
  {
    super(StringDecoder.lookupString(""));
  }

  @Override
  final public int getLevel()
  {
    return 4;
  }

  @Override
  final public boolean isTerminal()
  {
    return true;
  }
}
