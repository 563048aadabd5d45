package unnamed;

public interface PositionDescribable {
	public String getPositionDescription();
}
