package unnamed;

final class PropertyChangeHandler extends StringCallback {
    private RosterConnectionHandler target;
    PropertyChangeHandler(RosterConnectionHandler holder) { this.target = holder; }
    @Override
    public final void onString(String change) { target.refreshPropertiesPanel(); }
}
