package unnamed;

public final class TypedBytes {

	int type;
	byte[] data;
	
	public TypedBytes(final int type, final byte[] data) {
	
		setType(type);
		setValue(data);
		
	}

	private void setValue(final byte[] data) {
		this.data = data;
	}

	private void setType(final int type) {
		this.type = type;
	}

	public final int getType() {
		return type;
	}
	
	public final byte[] getValue() {
		return data;
	}

}
