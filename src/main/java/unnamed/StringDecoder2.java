package unnamed;

//字符串解码接口
public interface StringDecoder2 {

	/**
	 *
	 * @param str
	 * 		要解码的字符串
	 * @return
	 * 		解码后的字符串
	 */
	String decodeWithKey(String str);

	/**
	 *
	 * @param str
	 * 		要解码的字符串
	 * @return
	 * 		解码后的字符串
	 */
	String decode(String str);
}
