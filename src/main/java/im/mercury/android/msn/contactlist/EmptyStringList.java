package im.mercury.android.msn.contactlist;

import java.util.ArrayList;

import unnamed.StringDecoder;

final class EmptyStringList extends ArrayList {

	EmptyStringList() {
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
		this.add(StringDecoder.lookupString(""));
	}
}
