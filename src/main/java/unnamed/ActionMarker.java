package unnamed;

public interface ActionMarker extends BaseMarker {
}
