package unnamed;

final public class AdItem
  implements Comparable
{
  public String description = "";
  public int type = 0;
  public String name = "";
  public double weight = 0.0D;
  public String title = "";
  public String detail = "";
  public int priority = 0;

  private int comparePriority(AdItem other)
  {
    int otherPriority = other.priority;
    if (priority < otherPriority)
      return -1;
    if (priority > otherPriority)
      return 1;
    return 0;
  }

  @Override
  final public int compareTo(Object other)
  {
    return comparePriority((AdItem)other);
  }
}
