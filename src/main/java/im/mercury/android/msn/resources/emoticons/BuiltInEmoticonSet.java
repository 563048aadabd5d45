package im.mercury.android.msn.resources.emoticons;

import unnamed.FileRecord;
import unnamed.FileSet;
import unnamed.StringDecoder;

final class BuiltInEmoticonSet extends FileSet
{

    BuiltInEmoticonSet(String name)
    {
        super(name);
    }

    @Override
    public final boolean isAvailable(FileRecord record)
    {
        if (EmoticonManager.resourceIds == null)
        {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        if (record == null)
        {
            throw new NullPointerException(StringDecoder.decode(""));
        } else
        {
            return EmoticonManager.resourceIds.containsKey(record.getFileName());
        }
    }
}
