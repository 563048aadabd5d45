package unnamed;

/**
 * BigNumber provides the basic operations of arbitrary precision integer
 * arithmetic, backed by an optional native library.
 *
 * Without the native library a number is stored as an array of limbs of
 * 30 bits each, least significant first. The array starts with 16 limbs and
 * grows whenever an operation needs a larger number.
 */
public class BigNumber implements Cloneable {

	/*
	 * Flag indicating whether the native part of this class is loaded
	 */
	private static boolean nativeLoaded = false;

	static {
		StringDecoder.asr("");
		try {
			// try to load optimized native code
			System
			.loadLibrary(StringDecoder
					.asr("aVpGD8LnzCM="));
			try {
				// test if the basic methods can be called
				if (AA() == 0) {
					nativeLoaded = true;
					// exercise a native call on a fresh instance
					new BigNumber().AJ();
				} else {
					StringDecoder.asr("");
				}
			} catch (final UnsatisfiedLinkError e1) {
				// on error use Java implementation
				nativeLoaded = false;
				StringDecoder.asr("");
			}
		} catch (final UnsatisfiedLinkError e2) {
			// if native lib was not found, use Java implementation
			StringDecoder.asr("");
		}
	}

	protected BigNumber() {
		if (nativeLoaded) {
			AB();
		} else {
			limbs = new int[16];
			len = 0;
			negative = false;
		}
	}

	private int[] limbs;

	// array of limbs of 30 bits each

	private int len;

	// number of limbs in use, least significant first

	private boolean negative;

	// set to true, if this number is negative

	private static native int AA();

	private native int AB();

	private native void AC();

	private static native int AD(BigNumber result, BigNumber a);

	private static native int AE(BigNumber result, int bits);

	private static native int AF();

	private static native int AG(BigNumber a);

	private native int AH(byte[] result);

	private native int AI(byte[] bytes);

	private native int AJ();

	private native int AK();

	private static native int AL(BigNumber result, int small);

	private static native int AM(BigNumber result, BigNumber a, BigNumber b);

	private static native int AN(BigNumber result, BigNumber a, BigNumber b);

	private static native int AO(BigNumber a, BigNumber b);

	private static native int AP(BigNumber a, BigNumber b);

	private static native int AQ(BigNumber result, BigNumber a, BigNumber b);

	private static native int AR(BigNumber result, BigNumber a, BigNumber b);

	private static native int AS(BigNumber q, BigNumber r, BigNumber x, BigNumber y);

	private static native int AT(BigNumber result, BigNumber a, short bits);

	private static native int AU(BigNumber result, BigNumber a);

	private static native int AV(BigNumber result, BigNumber a, short bits);

	private static native int AW(BigNumber result, BigNumber a);

	private static native int AX(BigNumber result, BigNumber base, BigNumber exp, BigNumber mod);

	private static native int AY(BigNumber result, BigNumber a, BigNumber b, BigNumber module, BigNumber xLast, short exp);

	private static native int AZ(BigNumber result, BigNumber a);

	/**
	 * set result to 1
	 *
	 * @param result
	 *            number to set
	 */
	public static void setOne(BigNumber result) {
		if (nativeLoaded) {
			if (AL(result, 1) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			result.len = 1;
			result.limbs[0] = 1;
			result.negative = false;
		}
	}

	/**
	 * set result to 0
	 *
	 * @param result
	 *            number to set
	 */
	public static void setZero(BigNumber result) {
		if (nativeLoaded) {
			if (result.AK() == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			result.limbs[0] = 0;
			result.negative = false;
			result.len = 0;
		}
	}

	/**
	 * set result to 1 by writing its lowest limb directly
	 *
	 * @param result
	 *            number to set to 1
	 */
	private static void setOneRaw(BigNumber result) {
		if (nativeLoaded) {
			if (result.AJ() == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			result.limbs[0] = 1;
			result.negative = false;
			result.len = 1;
		}
	}

	public static void decrement(final BigNumber result) {
		decrementSigned(result);
	}

	/**
	 * decrement this number by the value one signed
	 */
	private static void decrementSigned(BigNumber result) {
		if (nativeLoaded) {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}
		if (result.negative) {
			result.negative = false;
			BigNumber.incrementMagnitude(result);
			result.negative = true;
		} else {
			BigNumber.decrementMagnitude(result);
		}
	}

	/**
	 * arithmetic operation: result = a + b
	 *
	 * @param result
	 * @param a
	 * @param b
	 */
	public static void add(final BigNumber result, BigNumber a, BigNumber b) {
		if (nativeLoaded) {
			if (BigNumber.AM(result, a, b) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			if (a.len == 0) {
				assign(result, b);
			} else if (b.len == 0) {
				assign(result, a);
			} else if (a.negative) {
				if (b.negative) {
					BigNumber.addMagnitude(result, a, b);
					result.negative = true;
				} else {
					BigNumber.subtractMagnitude(result, b, a);
				}
			} else {
				if (b.negative) {
					BigNumber.subtractMagnitude(result, a, b);
				} else {
					BigNumber.addMagnitude(result, a, b);
				}
			}
		}
	}

	private static void incrementMagnitude(BigNumber result) {
		if (nativeLoaded) {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}
		if (result.len == 0) {
			result.limbs[0] = 1;
			result.len = 1;
			result.negative = false;
		} else if (!result.negative) {
			BigNumber.ensureCapacity(result, result.len + 1);
			int stop = 0;
			int carry = 0;
			int sum = 0;
			int a[] = result.limbs;
			stop = result.len;
			sum = a[0];
			carry += sum + 1;
			a[0] = carry & 0x3fffffff;
			carry = carry >= 0x40000000 ? 1 : 0;
			int i = 1;
			while (carry != 0 && i < stop) {
				sum = a[i];
				i++;
				carry += sum;
				if (carry < 0x40000000) {
					a[i - 1] = carry;
					carry = 0;
				} else {
					a[i - 1] = carry & 0x3fffffff;
					carry = 1;
				}
			}
			if (carry != 0) {
				// one more carry
				a[i] = 1;
				result.len++;
			}
		} else {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}
	}

	/**
	 * result = |a| + |b|
	 *
	 * @param result
	 * @param a
	 * @param b
	 */
	private static void addMagnitude(BigNumber result, BigNumber a, BigNumber b) {
		if (nativeLoaded) {
			if (BigNumber.AM(result, a, b) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			if (a.len < b.len) {
				BigNumber swap = a;
				a = b;
				b = swap;
			}

			int stop = a.len;
			int maxlen = b.len;
			int carry = 0;
			int i = 0;

			result.len = stop;
			BigNumber.ensureCapacity(result, result.len);
			result.negative = false;

			int[] x = a.limbs;
			int[] y = b.limbs;
			int[] res = result.limbs;

			while (i < maxlen) {
				carry += x[i] + y[i];
				res[i] = carry & 0x3fffffff;
				carry = carry >= 0x40000000 ? 1 : 0;
				i++;
			}

			while (carry != 0 && i < stop) {
				carry += x[i];
				if (carry < 0x40000000) {
					res[i] = carry;
					carry = 0;
				} else {
					res[i] = carry & 0x3fffffff;
					carry = 1;
				}
				i++;
			}

			// copy the remaining limbs [i ... stop] of the longer operand
			if (a.len > i) {
				System.arraycopy(x, i, res, i, stop - i);
			}

			// adding last carry
			if (carry != 0) {
				// one more carry
				result.len++;
				BigNumber.ensureCapacity(result, result.len);
				result.limbs[i] = 1;
			}
		}
	}

	/**
	 * arithmetic operation: result = a - b
	 *
	 * @param result
	 *            difference of arguments
	 * @param a
	 *            minued
	 * @param b
	 *            subtrahend
	 */
	public static void subtract(final BigNumber result, BigNumber a, BigNumber b) {
		if (nativeLoaded) {
			if (BigNumber.AN(result, a, b) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			if (a.len == 0) {
				BigNumber.assign(result, b);
				if (b.len > 0) {
					result.negative = !b.negative;
				}
			} else if (b.len == 0) {
				BigNumber.assign(result, a);
			} else if (a.negative) {
				if (b.negative) {
					BigNumber.subtractMagnitude(result, b, a);
				} else {
					BigNumber.addMagnitude(result, b, a);
					result.negative = true;
				}
			} else {
				if (b.negative) {
					BigNumber.addMagnitude(result, a, b);
				} else {
					BigNumber.subtractMagnitude(result, a, b);
				}
			}
		}
	}

	/**
	 * decrement magnitude by value one
	 *
	 * @param result
	 */
	private static void decrementMagnitude(BigNumber result) {
		if (nativeLoaded) {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}
		if (result.len == 0) {
			result.limbs[0] = 1;
			result.len = 1;
			result.negative = true;
		} else if (!result.negative) {
			int[] x = result.limbs;
			int len = result.len;

			// catching one special situation
			if (len == 1) {
				if (1 == x[0]) {
					x[0] = 0;
					result.len = 0;
					result.negative = false;
					return;
				} else if (1 < x[0]) {
					x[0] = x[0] - 1;
					return;
				} else {
					result.negative = true;
				}
			}
			// subtract 1 from the lowest limb and propagate the borrow upwards
			int carry = x[0] - 1;
			int i = 1;
			x[0] = carry & 0x3fffffff;
			carry = carry < 0 ? 1 : 0;

			while (carry != 0 && i < len) {
				carry = x[i] - 1;
				if (carry < 0) {
					x[i] = carry & 0x3fffffff;
					i++;
				} else {
					x[i] = carry;
					carry = 0;
				}
			}
			while (len > 0 && x[len - 1] == 0) {
				len--;
			}
			result.len = len;
		} else {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}
	}

	/**
	 * result = |a| - |b|
	 *
	 */
	private static void subtractMagnitude(BigNumber result, BigNumber a, BigNumber b) {
		if (nativeLoaded) {
			if (BigNumber.AN(result, a, b) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			int sig = BigNumber.compareMagnitude(a, b);

			// ensure that |a| >= |b| cmp(a, b) >= 0
			switch (sig) {
			case -1:
				result.negative = true;
				BigNumber swap = a;
				a = b;
				b = swap;
				break;
			case 0:
				BigNumber.setZero(result);
				return;
			case 1:
				result.negative = false;
				break;
			}

			BigNumber.ensureCapacity(result, a.len);
			int[] x = a.limbs;
			int y[] = b.limbs;
			int res[] = result.limbs;

			int maxlen = a.len;
			int minlen = b.len;

			int i = 0;
			int borrow = 0;

			while (i < minlen) {
				borrow = x[i] - y[i] - borrow;
				res[i] = borrow & 0x3fffffff;
				borrow = borrow < 0 ? 1 : 0;
				i++;
			}

			// borrow must be reduced by one if minlen < maxlen
			while (borrow != 0 && i < maxlen) {
				borrow = x[i] - 1;
				if (borrow >= 0) {
					res[i] = borrow;
					borrow = 0;
				} else {
					res[i] = borrow & 0x3fffffff;
				}
				i++;
			}

			// copy the remains
			if (a.len > i) {
				System.arraycopy(x, i, res, i, a.len - i);
			}

			// figure out sigificant length
			i = a.len;
			while (i > 0 && res[i - 1] == 0) {
				i--;
			}
			result.len = i;
		}
	}

	/**
	 * compare two numbers with sign
	 *
	 */
	public static int compare(BigNumber a, BigNumber b) {
		if (nativeLoaded) {
			return BigNumber.AO(a, b);
		} else {
			if (a.len == 0 && b.len == 0) {
				return 0;
			}
			if (a.negative) {
				if (b.negative) {
					return BigNumber.compareMagnitude(b, a);
				} else {
					return -1;
				}
			} else {
				if (b.negative) {
					return 1;
				} else {
					return BigNumber.compareMagnitude(a, b);
				}
			}
		}
	}

	/**
	 * compare |a| - |b|
	 *
	 */
	private static int compareMagnitude(BigNumber a, BigNumber b) {
		int result = -1;
		if (nativeLoaded) {
			result = BigNumber.AP(a, b);
		} else {
			int x, y;
			x = a.len;
			y = b.len;

			if (x < y) {
				return result; // -1
			} else if (x > y) {
				return 1;
			}

			// same lengths, then compare valid numbers
			int[] limbN = a.limbs;
			int[] limbO = b.limbs;
			while (--x >= 0) {
				if (limbN[x] < limbO[x]) {
					return result; // -1
				} else if (limbN[x] > limbO[x]) {
					return 1;
				}
			}

			// same value
			return 0;
		}
		return result;
	}

	private static void shiftLeft(BigNumber result, BigNumber a, int bits) {
		BigNumber.shiftLeftShort(result, a, (short) bits);
	}

	/**
	 * result = a << bits shift left number a by bits and put result into a new
	 * number
	 *
	 * @param result
	 *            instance for accumulating result
	 * @param a
	 *            argument to be shifted
	 * @param bits
	 *            number of bits to shift
	 */
	private static void shiftLeftShort(BigNumber result, BigNumber a, short bits) {
		if (nativeLoaded) {
			if (BigNumber.AT(result, a, bits) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			if (a.len == 0) {
				BigNumber.setZero(result);
			} else {
				int i = 0;
				int l = bits % 30;
				int k = bits / 30;
				int a_length = a.len;
				result.len = a_length + k;
				BigNumber.ensureCapacity(result, result.len);
				int[] res = result.limbs;
				int[] limb = a.limbs;
				int u = 0;
				int v = 0;

				// move numbers by k limbs (30 bits)
				System.arraycopy(limb, 0, res, k, a_length);

				// erase the low indices
				if (k > 0) {
					for (i = k - 1; i >= 0; i--) {
						res[i] = 0;
					}
				}

				// shift the rest of the limbs
				if (l != 0) {
					for (i = k, a_length = result.len; i < a_length; i++) {
						u = res[i];
						res[i] = ((u << l) | v) & 0x3fffffff;
						v = u >>> (30 - l);
					}

					if (v != 0) {
						k = a_length + 1;
						BigNumber.ensureCapacity(result, k);
						result.limbs[k - 1] = v;
						result.len = k;
					}
				}
			}
		}
	}

	/**
	 * double the value of some number
	 *
	 * @param result
	 *            result of operation (may be same to a)
	 * @param a
	 *            number to be doubled
	 * @throws BigNumberException
	 */
	private static void doubleInto(BigNumber result, BigNumber a) {
		if (nativeLoaded) {
			if (BigNumber.AU(result, a) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			BigNumber.shiftLeftShort(result, a, (short) 1);
		}
	}

	private static void shiftRight(BigNumber result, BigNumber a, int bits) {
		BigNumber.shiftRightShort(result, a, (short) bits);
	}

	/**
	 * shft an instance by bits shiftRight(x, z) <=> x /= 2^z <=> x >>=
	 * log2(2^z)
	 *
	 * @param result
	 *            result number
	 * @param bits
	 *            number of bits to shift
	 * @throws BigNumberException
	 */
	private static void shiftRightShort(BigNumber result, BigNumber a, short bits) {
		if (nativeLoaded) {
			if (BigNumber.AV(result, a, bits) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {

		int j = bits % 30;
		int k = bits / 30;
		if (k >= a.len) {
			BigNumber.setZero(result);
		} else {
			result.len = a.len - k;
			BigNumber.ensureCapacity(result, result.len);

			// move fraction
			System.arraycopy(a.limbs, k, result.limbs, 0, result.len);
			if (j != 0) {
				// shift fraction down
				int l1 = 0;
				int[] limb = result.limbs;
				int stop = result.len;
				int u1 = 0;
				for (k = stop - 1; k > 0; k--) {
					u1 = limb[k];
					limb[k] = l1 | (u1 >>> j);
					l1 = (u1 << (30 - j)) & 0x3fffffff;
				}

				// finish last limb
				limb[0] = (limb[0] >>> j) | l1;
				if (stop > 0 && limb[stop - 1] == 0) {
					result.len--;
				}
			}
		}
		}
	}

	/**
	 * divide by 2
	 *
	 * @param result
	 *            result of operation (may be same to a)
	 * @param a
	 *            number to be halved
	 * @throws BigNumberException
	 */
	private static void halve(BigNumber result, BigNumber a) {
		if (nativeLoaded) {
			if (BigNumber.AW(result, a) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			BigNumber.shiftRightShort(result, a, (short) 1);
		}
	}

	/**
	 * arithmetic operation: result = a * b
	 *
	 * @param result
	 *            product of arguments
	 * @param a
	 *            factor a
	 * @param b
	 *            factor b
	 */
	public static void multiply(BigNumber result, BigNumber a, BigNumber b) {
		if (result == a || result == b) {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}

		if (nativeLoaded) {
			if (BigNumber.AQ(result, a, b) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			if (a.len == 0 || b.len == 0) {
				BigNumber.setZero(result);
			} else {
				// set resulting sign
				result.negative = a.negative ^ b.negative;

				// calc length
				result.len = a.len + b.len;
				BigNumber.ensureCapacity(result, result.len);

				// schoolbook multiplication
				int[] rx = a.limbs;
				int[] ry = b.limbs;
				int[] res = result.limbs;
				int pos = result.len;
				int xp = 0;
				int yp = 0;
				long sum = 0;

				while (pos-- > 0) {
					res[pos] = 0;
				}
				pos = 0;
				while (pos < a.len) {
					xp = pos;
					long carry = 0;
					long xe = rx[pos];
					yp = 0;
					while (yp < b.len) {
						carry += xe * ry[yp];
						sum = res[xp];
						sum += carry;
						carry = sum >>> 30;
						res[xp] = ((int) sum) & 0x3fffffff;
						xp++;
						yp++;
					}
					// store the final carry in the next limb
					res[xp] = (int) carry;
					pos++;
				}
				if (res[result.len - 1] == 0) {
					result.len--;
				}
			}
		}
	}

	/**
	 * arithmetic operation: result = a mod b (remainder of a divided by b)
	 *
	 * @param result
	 *            remainder of division
	 * @param a
	 *            dividend
	 * @param b
	 *            divisor
	 * @throws BigNumberException
	 */
	public static void divide(BigNumber result, BigNumber a, BigNumber b) {
		BigNumber divisor;
		if (nativeLoaded) {
			if (BigNumber.AR(result, a, b) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {

		BigNumber.assign(result, a);

		if (compareMagnitude(a, b) >= 0) {
			int m = bitLength(a) - bitLength(b);
			divisor = new BigNumber();
			BigNumber.shiftLeft(divisor, b, m);
			while (m >= 0) {
				if (BigNumber.compare(result, divisor) >= 0) {
					BigNumber.subtract(result, result, divisor);
				}
				BigNumber.shiftRightShort(divisor, divisor, (short) 1);
				m--;
			}
		}
		}
	}

	/**
	 * integer division q = x / y; if q is null the quotient is computed into a
	 * temporary instance
	 *
	 * @param q
	 *            quotient of operation (receiver)
	 * @param x
	 *            dividend
	 * @param y
	 *            divisor
	 * @throws BigNumberException
	 */
	private static void divideInternal(BigNumber q, BigNumber x, BigNumber y) {
		BigNumber z, t;

		if (nativeLoaded) {
			if (BigNumber.AS(q, null, x, y) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {

		if (y.len == 0) {
			throw new BigNumberException(
					StringDecoder.asr(""));
		}

		if (BigNumber.compare(x, y) >= 0) {
			// assign a new object, if quotient is null
			if (q == null) {
				q = new BigNumber();
			}

			z = new BigNumber();
			t = new BigNumber();

			int e = BigNumber.bitLength(x) - BigNumber.bitLength(y);
			BigNumber.assign(z, x);
			BigNumber.setZero(q);
			BigNumber.shiftLeft(t, y, e);

			// collect bits of quotient
			while (e >= 0) {
				if (q.len == 0) {
					if (BigNumber.compare(z, t) >= 0) {
						BigNumber.setOneRaw(q);
						BigNumber.subtract(z, z, t);
					}
				} else {
					BigNumber.doubleInto(q, q);
					if (BigNumber.compare(z, t) >= 0) {
						q.limbs[0] |= 1;
						BigNumber.subtract(z, z, t);
					}
				}
				BigNumber.halve(t, t);
				e--;
			}
			// sign of the quotient
			q.negative = x.negative ^ y.negative;
		} else if (q != null) {
			// if x < y then set quotient to zero
			BigNumber.setZero(q);
		}
		}
	}

	/**
	 * Calculates base**exp mod modulus using Montgomery multiplication
	 *
	 * @param result
	 *            result
	 * @param base
	 *            base
	 * @param exp
	 *            exponent
	 * @param modulus
	 *            module
	 * @throws BigNumberException
	 */
	public static void modPow(BigNumber result, BigNumber base, BigNumber exp, BigNumber modulus) {
		if (!nativeLoaded) {
			int s;
			BigNumber tmp, xmontLast;
			tmp = new BigNumber();
			xmontLast = new BigNumber();

			BigNumber.divide(tmp, base, modulus);

			int expBits = BigNumber.bitLength(exp);

			if ((exp.limbs[0] & 1) != 0) {
				BigNumber.divide(result, base, modulus);
			} else {
				BigNumber.setOneRaw(result);
			}
			s = BigNumber.montgomeryInit(xmontLast, modulus);

			for (int t = 1; t < expBits; t++) {

				// tmp ^ 2 MOD_MONT (mod)
				BigNumber.montgomeryMultiply(tmp, tmp, tmp, modulus, xmontLast,
						(short) s);

				if (BigNumber.testBit(exp, t)) {
					// z * x MOD_MONT (mod)
					BigNumber.montgomeryMultiply(result, result, tmp, modulus,
							xmontLast, (short) s);
				}
			}
		} else {
			if (BigNumber.AX(result, base, exp, modulus) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		}
	}

	/**
	 * initialize montgomery multiplication field
	 *
	 * @param result
	 *            receives 2^(2 * bitLength(mod)) / mod
	 * @param modulus
	 *            module
	 * @return bit length of the module plus one
	 */
	private static int montgomeryInit(BigNumber result, BigNumber modulus) {
		int s = 0;

		if (nativeLoaded) {
			s = BigNumber.AZ(result, modulus);
			if (s == -1) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			BigNumber nmod = new BigNumber();

			BigNumber.setOneRaw(nmod);
			s = BigNumber.bitLength(modulus);
			BigNumber.shiftLeft(nmod, nmod, s + s);

			BigNumber.divideInternal(result, nmod, modulus);
			s++;
		}
		return s;
	}

	/**
	 * montgomery multiplication
	 *
	 * @param result
	 *            result of multiplication, (x * y) mod module
	 * @param x
	 *            left side
	 * @param y
	 *            right side
	 * @param modulus
	 *            modul
	 * @param xLast
	 *            Montogmery base multiplier
	 * @param bits
	 *            shift width plus one
	 */
	private static void montgomeryMultiply(BigNumber result, BigNumber x, BigNumber y, BigNumber modulus, BigNumber xLast, short bits) {
		if (!nativeLoaded) {
			BigNumber c0, c1, c3, c4;
			int zlen;

			c0 = new BigNumber();
			c1 = new BigNumber();
			c3 = new BigNumber();
			c4 = new BigNumber();

			// first part: c0 = x*y, c3 = c0 SHR (bits - 1)
			BigNumber.multiply(c0, x, y);
			BigNumber.shiftRight(c3, c0, bits - 1);

			// second part:
			// c4 = (c3 * xLast) SHR (bits - 1)
			// c1 = mod * c4
			BigNumber.multiply(c1, c3, xLast);
			BigNumber.shiftRight(c4, c1, bits - 1);
			BigNumber.multiply(c1, modulus, c4);

			// xy' = (x*y) - (x* y) SHR u * xLast * mod
			BigNumber.subtract(result, c0, c1);
			zlen = 0;

			// prevent prgram failures by getting into infinite loops
			// check, if c < z, then not more than 3 subtractions could
			// have occurred

			while (BigNumber.compare(result, modulus) >= 0) {
				zlen++;
				if (zlen > 3) {
					throw new BigNumberException(
							StringDecoder.asr(""));
				}
				BigNumber.subtract(result, result, modulus);
			}
		} else {
			if (BigNumber.AY(result, x, y, modulus, xLast, bits) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		}
	}

	private int byteLength() {
		int result;
		if (nativeLoaded) {
			result = AF();
		} else {
			result = ((len - 1) * 30) / 8;
			int x = limbs[0];
			while (x != 0) {
				x = x >>> 8;
				result++;
			}
		}
		return result;
	}

	/**
	 * Returns the length of the instance's bit array
	 *
	 * @param a
	 *            number
	 * @return bit length of number a
	 */
	public static int bitLength(BigNumber a) {
		int result;
		if (nativeLoaded) {
			result = BigNumber.AG(a);
		} else {
		int l = a.len;
		if (l == 0) {
			result = 0;
		} else {
			result = ((l - 1) * 30);
			int[] limb = a.limbs;
			int x = limb[l - 1];
			while (x != 0) {
				x = x >>> 1;
				result++;
			}
			if (result == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		}
		}
		return result;
	}

	private static boolean testBit(BigNumber a, int testIndex) {
		if (nativeLoaded) {
			throw new BigNumberException(
					StringDecoder.asr(""));
		} else {
			int i = testIndex % 30;
			testIndex /= 30;

			return (testIndex < a.len && (a.limbs[testIndex] & (1L << i)) != 0);
		}
	}

	/**
	 * sets result = a
	 *
	 * @param result
	 *            assignee -- result
	 * @param a
	 *            this instance is the reference for assignment
	 */
	protected static void assign(BigNumber result, BigNumber a) {
		if (result != a) {
			if (nativeLoaded) {
				if (BigNumber.AD(result, a) == 0) {
					throw new BigNumberException(
							StringDecoder.asr(""));
				}
			} else {
				result.limbs = new int[a.limbs.length];
				result.negative = a.negative;
				result.len = a.len;
				if (a.len > 0) {
					System.arraycopy(a.limbs, 0, result.limbs, 0, a.len);
				}
			}
		}
	}

	private static void ensureCapacity(BigNumber n, int bits) {
		if (nativeLoaded) {
			if (AE(n, bits) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			int size = n.limbs.length;
			if (bits > size) {
				int[] newBnLimbs = new int[bits + 16];
				System.arraycopy(n.limbs, 0, newBnLimbs, 0, n.limbs.length);
				n.limbs = newBnLimbs;
			}
		}
	}

	/**
	 * set the inner limb array from a big-endian byte array
	 *
	 */
	protected final void setFromBytes(byte[] bytes) {
		if (nativeLoaded) {
			if (AI(bytes) == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			negative = false;
			len = ((bytes.length << 3) + 30 - 1) / 30;
			BigNumber.ensureCapacity(this, len);

			int radix = 0;
			int digit = 0;
			int carry = 0;

			limbs[0] = 0;

			for (int i = bytes.length - 1; i >= 0; i--) {
				digit = bytes[i] & 0xFF;
				limbs[radix] |= (digit << carry) & 0x3fffffff;
				carry += 8;
				if (carry >= 30) {
					radix++;
					limbs[radix] = 0;
					carry -= 30;
					if (carry > 0) {
						limbs[radix] = digit >>> (8 - carry);
					}
				}
			}
			while (len > 0 && limbs[len - 1] == 0) {
				len--;
			}
		}
	}

	@Override
	public Object clone() {
		BigNumber r = new BigNumber();
		BigNumber.assign(r, this);
		return r;
	}

	@Override
	public int hashCode() {
		int h = 0;
		for (int i = 0; i < len; i++) {
			h = 31 * h + limbs[i];
		}
		return h;
	}

	@Override
	protected void finalize() {
		if (nativeLoaded) {
			AC();
		}
	}

	@Override
	public String toString() {
		throw new BigNumberException(
				StringDecoder.asr(""));
	}

	public final int toBytes(byte[] bytes) {
		int result = 0;
		if (nativeLoaded) {
			if (bytes.length < byteLength()) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
			result = AH(bytes);
			if (result == 0) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
		} else {
			long x = 0;
			int radix = 0;
			int carry = 0;
			int length = bitLength(this);
			int pos = (length + 7) / 8;
			if (bytes.length < pos) {
				throw new BigNumberException(
						StringDecoder.asr(""));
			}
			result = pos;
			for (int i = pos - 1; i >= 0; i--) {
				x = ((limbs[radix] >>> carry) & 0xFF);
				carry += 8;
				if (carry >= 30) {
					carry -= 30;
					radix++;
					if (carry > 0) {
						x |= (limbs[radix] << (8 - carry)) & 0xFF;
					}
				}
				// put the byte of a limb to its array position
				bytes[i] = (byte) x;
			}
		}
		return result;
	}

}
