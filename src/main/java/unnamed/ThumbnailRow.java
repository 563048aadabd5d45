package unnamed;

public final class ThumbnailRow extends StatusRowView {

	public ThumbnailRow(AbstractContactView parent, PropertyStore botCfg) {
		super(parent, botCfg);
	}

	public final void bindItem(ItemViewFactory callbackData, boolean highlight) {
		setBackgroundResource(highlight ? R.drawable.contact_state_selected_bg : R.drawable.contact_state_default_bg);
		if (callbackData == null)
			throw new NullPointerException(StringDecoder.lookupString(""));
		ContactItem item = (ContactItem) callbackData;
		MsnSession s = item.getModel();
		if (s == null) throw new NullPointerException(StringDecoder.lookupString(""));
		UserProfile t = s.getProfile();
		if (t == null) throw new NullPointerException(StringDecoder.lookupString(""));
		label.setText(t.getLabel());
		badge.setImage(t);
		setPadding(DeviceInfo3.toPixels(5.0F), DeviceInfo3.toPixels(5.0F), DeviceInfo3.toPixels(5.0F), DeviceInfo3.toPixels(5.0F));
    }

}
