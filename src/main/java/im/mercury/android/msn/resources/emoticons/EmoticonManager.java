package im.mercury.android.msn.resources.emoticons;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.AppFileUtils;
import unnamed.AppLogger2;
import unnamed.BitmapCache;
import unnamed.BitmapUtils;
import unnamed.ClassFileEntry;
import unnamed.EmoticonRegistry;
import unnamed.FileRecord;
import unnamed.FileResolver;
import unnamed.FileSet;
import unnamed.NameRegistry;
import unnamed.RangeMarker;
import unnamed.StringDecoder;
import unnamed.UrlExtractor;

public final class EmoticonManager
{
    private static BitmapCache bitmapCache = BitmapCache.create();
    private static FileSet builtInSet;
    static final Map resourceIds = new EmoticonResourceMap();
    private static FileSet customSet;

    public static FileSet getCustomSet()
    {
        return customSet;
    }

    public static FileSet getBuiltInSet()
    {
        return builtInSet;
    }


    public static int getResourceId(FileRecord record)
    {
        if (builtInSet == null)
        {
            throw new NullPointerException(StringDecoder.decode(""));
        } else
        {
            return ((Integer)resourceIds.get(record.getFileName())).intValue();
        }
    }

    private static Object createSpan(Context context, FileRecord record)
    {
        Object obj;
        if (builtInSet.containsFile(record))
        {
            int resourceId = getResourceId(record);
            obj = new ImageSpan(context, resourceId, 1);
        } else
        {
            obj = createImageSpan(record.getLocation());
        }
        return obj;
    }

    public static Bitmap loadBitmap(String location)
    {
        Bitmap bitmap = bitmapCache.getBitmap(BitmapCache.hashKey(location));
        if (bitmap == null)
        {
            bitmap = BitmapUtils.loadAssetBitmap(location);
            if (bitmap != null)
            {
                bitmapCache.putBitmap(BitmapCache.hashKey(location), bitmap);
            }
        }
        return bitmap;
    }

    private static ImageSpan createImageSpan(String location)
    {
        Bitmap emoticon = loadBitmap(location);
        ImageSpan span = null;
        if (emoticon != null)
        {
            span = new ImageSpan(emoticon);
        }
        return span;
    }

    public static CharSequence toEmoticonText(Context context, String plainText, boolean buildIn)
    {
        return buildEmoticonText(context, plainText, buildIn, null, false);
    }

    public static CharSequence buildEmoticonText(Context context, String plainText, boolean buildIn, List emoticons, boolean emoticonDownloaded)
    {
        CharSequence result = plainText;
        if (plainText == null)
        {
            plainText = "";
            result = plainText;
        } else
        if (plainText.length() != 0)
        {
            SpannableStringBuilder builder = null;
            String value;
            if (buildIn)
            {
                for (FileRecord record : builtInSet.getSortedFiles())
                {
                    int endIndex = 0;
                    int startIndex;
                    while ((startIndex = plainText.indexOf(record.getKey(), endIndex)) != -1)
                    {
                        endIndex = startIndex + record.getKey().length();
                        if (builder == null)
                        {
                            builder = new SpannableStringBuilder(plainText.contains(" ") ? plainText : (new StringBuilder()).append(plainText).append(" ").toString());
                        }
                        ImageSpan existingSpans[] = builder.getSpans(startIndex, endIndex, ImageSpan.class);
                        if (existingSpans != null && existingSpans.length != 0)
                        {
                            // this range already shows an emoticon
                            continue;
                        }
                        builder.setSpan(createSpan(context, record), startIndex, endIndex, 33);
                    }
                }

                if (builder != null)
                {
                    value = builder.toString();
                } else
                {
                    value = plainText;
                }
            } else
            {
                value = plainText;
            }
            if (emoticonDownloaded)
            {
                for (FileRecord record : customSet.getSortedFiles())
                {
                    int endIndex = 0;
                    int startIndex;
                    while ((startIndex = value.indexOf(record.getKey(), endIndex)) != -1)
                    {
                        endIndex = startIndex + record.getKey().length();
                        if (builder == null)
                        {
                            builder = new SpannableStringBuilder(value.contains(" ") ? value : (new StringBuilder()).append(value).append(" ").toString());
                        }
                        builder.setSpan(createSpan(context, record), startIndex, endIndex, 33);
                    }
                }

                if (builder != null)
                {
                    value = builder.toString();
                }
            }
            for (String url : UrlExtractor.extractUrls(value))
            {
                for (int nextIndex = 0; (nextIndex = value.indexOf(url, nextIndex)) != -1;)
                {
                    if (builder == null)
                    {
                        builder = new SpannableStringBuilder((new StringBuilder()).append(value).append(" ").toString());
                    }
                    builder.setSpan(new URLSpan(url), nextIndex, nextIndex + url.length(), 33);
                    nextIndex++;
                }
            }

            if (emoticons != null)
            {
                for (ClassFileEntry emoticon : (List<ClassFileEntry>) emoticons)
                {
                    int endIndex = 0;
                    int startIndex;
                    while ((startIndex = value.indexOf(emoticon.getPackageName(), endIndex)) != -1)
                    {
                        endIndex = startIndex + emoticon.getPackageName().length();
                        if (emoticon.getSession().getDataStore().existsDescriptor(emoticon))
                        {
                            ImageSpan emoticonImageSpan = createImageSpan(emoticon.getSession().getDataStore().resolveDescriptorFile(emoticon).toString());
                            if (emoticonImageSpan != null)
                            {
                                if (builder == null)
                                {
                                    builder = new SpannableStringBuilder((new StringBuilder()).append(value).append(" ").toString());
                                }
                                builder.setSpan(emoticonImageSpan, startIndex, endIndex, 33);
                            }
                        }
                    }
                }
            }
            result = builder;
            if (result == null)
            {
                plainText = value;
                result = plainText;
            }
        }
        return result;
    }

    public static void applyEmoticonSpans(Context context, Editable editable, int caretPosition)
    {
        boolean processedRange[] = new boolean[editable.length()];
        applySpans(context, editable, caretPosition, builtInSet.getSortedFiles(), processedRange);
        applySpans(context, editable, caretPosition, customSet.getSortedFiles(), processedRange);
    }

    private static void applySpans(Context context, Editable editable, int caretPosition, FileRecord records[], boolean processedRange[])
    {
        String text = editable.toString();
        for (FileRecord record : records)
        {
            int nextIndex = 0;
            while ((nextIndex = text.indexOf(record.getKey(), nextIndex)) != -1)
            {
                nextIndex += record.getKey().length();
                // skip the emoticon still being typed and ranges already spanned
                if (nextIndex != caretPosition && !RangeMarker.isRangeMarked(processedRange, nextIndex - record.getKey().length(), nextIndex))
                {
                    RangeMarker.markRange(processedRange, nextIndex - record.getKey().length(), nextIndex);
                    editable.setSpan(createSpan(context, record), nextIndex - record.getKey().length(), nextIndex, 33);
                }
            }
        }

    }

    static 
    {
        try
        {
            builtInSet = new BuiltInEmoticonSet(StringDecoder.decode(""));
            builtInSet.load();
        }
        catch (Exception ex)
        {
            AppLogger2.logError(StringDecoder.decode(""), ex);
        }
        try
        {
            customSet = new FileSet(FileResolver.resolvePath(StringDecoder.decode("")).toString());
            customSet.setName(StringDecoder.decode(""));
            customSet.load();
            boolean shouldBeSaved = false;
            // drop entries whose files are gone
            for (FileRecord record : customSet.getFiles())
            {
                if (!AppFileUtils.isNonEmptyFile(record.getLocation()))
                {
                    customSet.removeFile(record);
                    shouldBeSaved = true;
                }
            }

            // re-encode files with the given extension under a new file name
            for (FileRecord custom : (List<FileRecord>) customSet.getFileList())
            {
                if (AppFileUtils.hasExtensionName(custom.getLocation(), StringDecoder.decode("")))
                {
                    File emotFile = new File(custom.getLocation());
                    Bitmap bitmap = BitmapUtils.loadBitmapSafe(emotFile.toString());
                    if (bitmap == null)
                    {
                        continue;
                    }
                    custom.setFileName(emotFile.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")));
                    BitmapUtils.saveBitmap(bitmap, new File(custom.getLocation()));
                    emotFile.delete();
                    shouldBeSaved = true;
                }
            }

            if (shouldBeSaved)
            {
                customSet.save();
            }
            NameRegistry.register(StringDecoder.decode(""));
            EmoticonRegistry.records = customSet.getFileList();
        }
        catch (Throwable ex)
        {
            AppLogger2.logError(StringDecoder.decode(""), ex);
        }
    }
}
