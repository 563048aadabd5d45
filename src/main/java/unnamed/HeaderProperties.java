package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A property list that keeps its entries as lines and can serialize them into a buffer.
 * The format looks like HTTP header format.
 * Each header line is built in the following format:
 *  headername: headervalue, followed by the line separator (\r\n by default)
 */

public class HeaderProperties extends PropertyStore2 {
    private String[] excludes;
    private List lines = new ArrayList();
    private String lineSeparator;


    public HeaderProperties() {
        this(null);
    }

    public HeaderProperties(String str) {
        this(str, "\r\n");
    }

    public HeaderProperties(String str, String lineSeparator) {

        this.lineSeparator = lineSeparator;

        if (str != null) {

            String[] str_l = str.split(lineSeparator);

            for (int i = 0; i < str_l.length; i++) {
                addLine(str_l[i]);
            }


        }
    }

    private static int indexOfKey(String[] strings, String key) {
        for (int i = 0; i < strings.length; i++)
            if (strings[i].equals(key)) {
                return i;
            }
        return -1;
    }

    public final void release() {
        lines.clear();
        lines = null;
    }

    public void addLine(String str) {
        if (str.length() != 0) {
            synchronized (lines) {
                lines.add(str);
            }
        }
    }

    public final void addProperty(String str, String str2) {
        if (str2 != null) {
            addLine(str + ": " + str2);
        }
    }

    @Override
    public final boolean hasProperty(String str) {
        return getProperty(str) != null;
    }

    public final boolean has(String str) {
        return hasProperty(str);
    }

    public final boolean isProperty(String str, String value) {
        return isPropertyMatch(str, value);
    }

    /** Names the headers written first, in this order. */
    public final void setHeaders(String... strs) {
        setExcludes(strs);
    }

    public final void evict(String str) {
        removeProperty(str);
    }

    public final void setHeader(String str, String value) {
        setProperty(str, value);
    }

    public final void setNumber(String str, int value) {
        setInt(str, value);
    }

    public final boolean headerEquals(String str, String value) {
        return isPropertyMatch(str, value);
    }

    public final void setExcludes(String... strs) {
        excludes = strs;
    }

    public final void addIntProperty(String str, int i) {
        addLine(str + ": " + i);
    }

    public final int readFrom(InputStream ins) {
        byte[] lineBytes = BufferSizes.readUntilMarker(ins, lineSeparator.getBytes());
        addLine(ByteStrings.toString(lineBytes));
        return lineBytes.length;
    }

    public final void writeTo(Appendable appendable) throws IOException
   {
        synchronized (lines) {
            if (excludes != null)
                for (String exclude : excludes) {
                   
                	Iterator i = lines.iterator();
                	while(i.hasNext()) {
                		String line = (String)i.next();

                        if (line.startsWith(exclude + ": ")) {
                            appendable.append(line);
                            appendable.append(lineSeparator);
                        }
                    }
                }
          
          
      	Iterator i = lines.iterator();
    	while(i.hasNext()) {
    		String line = (String)i.next();

            //excluded keys were already written first

            int sep = line.indexOf(": ");
            if (!(excludes != null && sep != -1 && indexOfKey(excludes, line.substring(0, sep)) != -1)) {
                appendable.append(line);
                appendable.append(lineSeparator);
            }

        }}
    }

    @Override
    public final String getProperty(String str, String str2) {
        synchronized (lines) {
        	Iterator i = lines.iterator();
        	while(i.hasNext()) {
        		String line = (String)i.next();

                if (line.startsWith(str + ": ")) {
                    str2 = line.substring(line.indexOf(": ") + ": ".length());
                    break;
                }
            }
            return str2;
        }
    }

    public final boolean isEmpty() {
        return lines.isEmpty();
    }

    public final void removeProperty(String str) {
        synchronized (lines) {
            String[] linesArray = (String[]) lines.toArray(new String[0]);
            for (String line : linesArray)
                if (line.startsWith(str + ": "))
                    lines.remove(line);
        }

    }

    @Override
    public final void setProperty(String str, String str2) {
        removeProperty(str);
        addProperty(str, str2);
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        try {
            writeTo(sb);
        } catch (IOException e) {
            //nothing can be done here. This should never happen though, because writing to a string buffer will never
            //generate IOExceptions
        }
        return (sb.toString());
    }
}
