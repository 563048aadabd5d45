package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.List;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.interfaces.DHPublicKey;

public final class ValueCodec {
	private static Pattern tokenPattern = Pattern.compile(StringDecoder.lookupString(""));

	public static PublicKeyRecord readMessage(byte[] message) throws IOException {
		ByteArrayInputStream message_stream = new ByteArrayInputStream(message);
		PublicKeyInputStream stream = new PublicKeyInputStream(message_stream);
		PublicKeyRecord result = stream.readKeyRecord();
		stream.close();
		return result;
	}

	public static byte[] writeKeyBundle(PublicKeyRecord key_bundle) throws IOException {
		ByteArrayOutputStream bundle_stream = new ByteArrayOutputStream();
		BinaryWriter writer = new BinaryWriter(bundle_stream);
		writer.writeKeyEntry(key_bundle);
		byte[] result = bundle_stream.toByteArray();
		writer.close();
		return result;
	}

	public static byte[] writeRecord(KeyExchangeParams record) throws IOException {
		ByteArrayOutputStream record_stream = new ByteArrayOutputStream();
		BinaryWriter writer = new BinaryWriter(record_stream);
		writer.writeParams(record);
		byte[] result = record_stream.toByteArray();
		writer.close();
		return result;
	}

	public static byte[] writeEnvelope(DhKeyParams envelope) throws IOException {
		ByteArrayOutputStream envelope_stream = new ByteArrayOutputStream();
		new BinaryWriter(envelope_stream).writeHeader(envelope);
		byte[] result = envelope_stream.toByteArray();
		envelope_stream.close();
		return result;
	}

	public static byte[] writeBytes(byte[] data) throws IOException {
		ByteArrayOutputStream data_stream = new ByteArrayOutputStream();
		new BinaryWriter(data_stream).writeLengthPrefixed(data);
		byte[] result = data_stream.toByteArray();
		data_stream.close();
		return result;
	}

	public static byte[] writeBigInteger(BigInteger description) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		BinaryWriter writer = new BinaryWriter(output);
		writer.writeBigInteger(description);
		byte[] result = output.toByteArray();
		writer.close();
		return result;
	}

	public static BigInteger readBigInteger(byte[] message) throws IOException {
		ByteArrayInputStream message_stream = new ByteArrayInputStream(message);
		PublicKeyInputStream stream = new PublicKeyInputStream(message_stream);
		BigInteger result = stream.readBigInteger();
		stream.close();
		return result;
	}

	public static String toText(CodedKey key_info) throws IOException {
		StringWriter writer = new StringWriter();
		writer.write(StringDecoder.lookupString(""));
		switch (key_info.code) {
			case 255:
				PlainTextMessage plain = (PlainTextMessage) key_info;
				writer.write(32);
				writer.write(plain.text);
				break;
			case 256:
				ListWrapper wrapper = (ListWrapper) key_info;
				if (wrapper.items.size() != 1 || ((Integer) wrapper.items.get(0)).intValue() != 1) {
					writer.write(118);
					for (Integer key_type : (List<Integer>) wrapper.items)
						writer.write(String.valueOf(key_type.intValue()));
				}
				writer.write(63);
				writer.write(StringDecoder.lookupString(""));
				break;
			case 2:
			case 3:
			case 10:
			case 17:
			case 18:

				ByteArrayOutputStream output = new ByteArrayOutputStream();
				BinaryWriter entry = new BinaryWriter(output);
				switch (key_info.code) {
					case 2:
						BytePairMessage pair = (BytePairMessage) key_info;
						entry.writeShort(pair.slot);
						entry.writeByte(pair.code);
						entry.writeLengthPrefixed(pair.payload);
						entry.writeLengthPrefixed(pair.header);
						break;
					case 3:
						HandshakeMessage handshake = (HandshakeMessage) key_info;
						entry.writeShort(handshake.slot);
						entry.writeByte(handshake.code);
						entry.writeByte(handshake.flags);
						entry.writeInt(handshake.mode);
						entry.writeInt(handshake.iterations);
						entry.writeDhKey(handshake.publicKey);
						entry.writeTruncatedBytes(handshake.salt);
						entry.writeLengthPrefixed(handshake.iv);
						entry.writeSha1Hash(handshake.signature);
						entry.writeLengthPrefixed(handshake.digest);
						break;
					case 10:
						DhPublicKeyMessage dh_key = (DhPublicKeyMessage) key_info;
						entry.writeShort(dh_key.slot);
						entry.writeByte(dh_key.code);
						entry.writeDhKey(dh_key.publicKey);
						break;
					case 17:
						AuxiliaryKeyPacket packet = (AuxiliaryKeyPacket) key_info;
						entry.writeShort(packet.slot);
						entry.writeByte(packet.code);
						entry.writeLengthPrefixed(packet.extra);
						entry.writeLengthPrefixed(packet.publicKey);
						entry.writeSha1Hash(packet.signature);
						break;
					case 18:
						SignedPayload payload = (SignedPayload) key_info;
						entry.writeShort(payload.slot);
						entry.writeByte(payload.code);
						entry.writeLengthPrefixed(payload.publicKey);
						entry.writeSha1Hash(payload.signature);
						break;
				}
				writer.write(58);
				writer.write(new String(Base64Codec.encode(output.toByteArray())));
				writer.write(".");
				break;
			case 258:
				TaggedList tagged_list = (TaggedList) key_info;
				writer.write(tagged_list.tag);
				if (tagged_list.items != null && tagged_list.items.size() > 0) {
					writer.write(StringDecoder.lookupString(""));
					for (Integer item : (List<Integer>) tagged_list.items) {
						int container = item;
						if (container == 1)
							writer.write(StringDecoder.lookupString(""));
						if (container == 2)
							writer.write(StringDecoder.lookupString(""));
					}
				}
				break;
			default:
				throw new IOException(StringDecoder.lookupString(""));
		}
		return writer.toString();
	}

	public static CodedKey parseText(String text) throws IOException {
		CodedKey result;
		if (text != null && text.length() > 1) {
			if (text.indexOf(StringDecoder.lookupString("")) != 0 || text.length() <= StringDecoder.lookupString("").length()) {
				Matcher matcher = tokenPattern.matcher(text);
				boolean has_group_1 = false;
				boolean has_group_2 = false;
				while (matcher.find()) {
					if (!has_group_1 && matcher.start(2) >= 0)
						has_group_1 = true;
					if (!has_group_2 && matcher.start(3) >= 0)
						has_group_2 = true;
					if (has_group_1 && has_group_2)
						break;
				}
				String first_token = matcher.replaceAll("");
				List<Integer> first_list = null;
				if (has_group_1 && has_group_2) {
					first_list = new Vector<Integer>(2);
					first_list.add(0, Integer.valueOf(1));
					first_list.add(0, Integer.valueOf(2));
				} else if (has_group_1) {
					first_list = new Vector<Integer>(1);
					first_list.add(0, Integer.valueOf(1));
				} else if (has_group_2) {
					first_list = new Vector<Integer>(1);
					first_list.add(Integer.valueOf(2));
				}
				result = new TaggedList(first_list, first_token);
			} else {
				int message_code = text.charAt(StringDecoder.lookupString("").length());
				String lines = text.substring(StringDecoder.lookupString("").length() + 1);
				switch (message_code) {
					case 32:
						result = new PlainTextMessage(lines);
						break;
					case 58:
						ByteArrayInputStream output_stream = new ByteArrayInputStream(Base64Codec.decode(lines.getBytes()));
						PublicKeyInputStream reader = new PublicKeyInputStream(output_stream);
						int row = reader.readKeyType();
						int col = reader.readByte();
						switch (col) {
							case 2:
								byte[] params = reader.readLengthPrefixedBytes();
								byte[] key_index = reader.readLengthPrefixedBytes();
								result = new BytePairMessage(row, key_index, params);
								break;
							case 3: {
								int mode = reader.readByte();
								int iterations = reader.readInt();
								int salt_length = reader.readInt();
								DHPublicKey public_key = reader.readDhPublicKey();
								byte[] salt = reader.readBytes8();
								byte[] iv = reader.readLengthPrefixedBytes();
								byte[] signature = reader.readBytes20();
								byte[] digest = reader.readLengthPrefixedBytes();
								result = new HandshakeMessage(row, mode, iterations, salt_length, public_key, salt, iv, signature, digest);
								break;
							}
							case 10:
								DHPublicKey dh_key = reader.readDhPublicKey();
								result = new DhPublicKeyMessage(row, dh_key);
								break;
							case 17: {
								byte[] header = reader.readLengthPrefixedBytes();
								byte[] address = reader.readLengthPrefixedBytes();
								byte[] signature = reader.readBytes20();
								result = new AuxiliaryKeyPacket(row, address, signature, header);
								break;
							}
							case 18: {
								byte[] data = reader.readLengthPrefixedBytes();
								byte[] signature = reader.readBytes20();
								result = new SignedPayload(row, data, signature);
								break;
							}
							default:
								throw new IOException(StringDecoder.lookupString(""));
						}
						break;
					case 118:
					case 63:
						List<Integer> parts = new Vector<Integer>();
						String middle = null;
						if (63 == message_code) {
							parts.add(Integer.valueOf(1));
							if (lines.length() > 0 && lines.charAt(0) == 'v')
								middle = lines.substring(1, lines.indexOf(63));
						} else if (118 == message_code)
							middle = lines.substring(0, lines.indexOf(63));
						if (middle != null) {
							StringReader parser = new StringReader(middle);
							int ch;
							while ((ch = parser.read()) != -1) {
								if (!parts.contains(ch))
									parts.add(Integer.valueOf(Integer.parseInt(String.valueOf((char) ch))));
							}
						}
						result = new ListWrapper(parts);
						break;
					default:
						throw new IOException(StringDecoder.lookupString(""));
				}
			}
		} else
			result = null;
		return result;
	}
}
