package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

public class FileStore {
    private ProtocolClient session;

    public FileStore(ProtocolClient session) {
        this.session = session;
    }

    private File getBaseDir(FileCategory fileTypeID) {
        File file;

        if (fileTypeID == FileCategory.EMOTICON) {
            file = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else if (fileTypeID == FileCategory.ANIMATION) {
            file = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else if (fileTypeID == FileCategory.BACKGROUND) {
            file = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else if (fileTypeID == FileCategory.AVATAR) {
            file = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else if (fileTypeID == FileCategory.CAPTURE) {
            file = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else {
            file = null;
        }

        return file;
    }

    private static FileCategory toFileType(NetworkType networkType) {
        FileCategory fileCategory;

        if (networkType == NetworkType.EMOTICON) {
            fileCategory = FileCategory.EMOTICON;
        } else if (networkType == NetworkType.AVATAR) {
            fileCategory = FileCategory.AVATAR;
        } else if (networkType == NetworkType.BACKGROUND) {
            fileCategory = FileCategory.BACKGROUND;
        } else if (networkType == NetworkType.ANIMATION) {
            fileCategory = FileCategory.ANIMATION;
        } else {
            fileCategory = null;
        }

        return fileCategory;
    }

    private File getParentDir(MessageHandler transfer) {
        File typeDir = getDirFor(toFileType(transfer.getStatus()), transfer.getHost());
        File result;

        if (transfer.isActive()) {
            result = childFile(typeDir, transfer.getRawValueText());
        } else {
            result = typeDir;
        }

        return result;
    }

    private static File childFile(File dir, String name) {
        File file = new File(dir, name);
        try {
            String base = (dir == null ? new File("") : dir).getCanonicalPath();
            String path = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!path.equals(base) && !path.startsWith(prefix)) {
                throw new IllegalArgumentException(name);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(name, e);
        }
        return file;
    }

    public File resolveFile(FileCategory fileTypeID, Listing obj, String suffix) {
        File result = null;

        if (fileTypeID == FileCategory.PRIMARY_CACHE) {
            result = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else if (fileTypeID == FileCategory.SECONDARY_CACHE) {
            result = FileResolver.getFileWithParam(StringDecoder.lookupString(""), session.getAccountName());
        } else if (session.isOpening()) {
            if (fileTypeID == FileCategory.ANIMATION || fileTypeID == FileCategory.BACKGROUND
                    || fileTypeID == FileCategory.EMOTICON) {
                throw new RuntimeException(StringDecoder.lookupString("") + fileTypeID);
            } else if (fileTypeID == FileCategory.AVATAR) {
                File targetDir = getDirFor(fileTypeID, obj);

                if (targetDir != null) {
                    result = childFile(targetDir, obj.getStorageName() + StringDecoder.lookupString(""));
                }
            } else if (fileTypeID == FileCategory.CAPTURE) {
                File targetDir = getDirFor(fileTypeID, obj);
                long timestamp = System.currentTimeMillis();
                result = new File(targetDir, StringDecoder.lookupString("") + timestamp + StringDecoder.lookupString(""));
            }
        }

        return result;
    }

    public File resolveDescriptorFile(MessageHandler transfer) {
        File resolvedDir = getParentDir(transfer);
        File resultFile;

        if (transfer.isClosed()) {
            CachedBlob history = (CachedBlob) transfer;
            resultFile = childFile(resolvedDir, history.getName() + StringDecoder.lookupString(""));
        } else if (transfer.isRemote()) {
            RemoteFile remote = (RemoteFile) transfer;
            resultFile = childFile(resolvedDir, remote.getRawValueText() + StringDecoder.lookupString(""));
        } else if (transfer.isActive()) {
            resultFile = new File(resolvedDir, StringDecoder.lookupString(""));
        } else if (transfer.isPending()) {
            ClassFileEntry transferWithPreview = (ClassFileEntry) transfer;
            String ext = transferWithPreview.getKey();

            if (ext == null) {
                File descriptorFile = childFile(resolvedDir, transferWithPreview.getRawValueText() + StringDecoder.lookupString(""));

                if (descriptorFile.isFile()) {
                    ext = StringDecoder.lookupString("");
                } else {
                    ext = StringDecoder.lookupString("");
                }
            }

            resultFile = childFile(resolvedDir, transferWithPreview.getRawValueText() + "." + ext);
        } else {
            resultFile = null;
        }

        return resultFile;
    }

    public final File getDirFor(FileCategory fileTypeID, Listing obj) {
        File baseDir = getBaseDir(fileTypeID);

        File result;
        if (baseDir == null) {
            throw new NullPointerException(StringDecoder.lookupString("") + fileTypeID + StringDecoder.lookupString("") + obj);
        } else if (obj == null || (obj.getDirectoryName() != null && obj.getDirectoryName().length() != 0)) {
            result = obj == null ? baseDir : childFile(baseDir, obj.getDirectoryName());
            AppFileUtils.ensureDirectory(result);
        } else {
            result = null;
        }

        return result;
    }

    public final File getFileFor(FileCategory typeId, Listing obj) {
        return resolveFile(typeId, obj, null);
    }

    public final boolean existsFor(FileCategory typeId, Listing obj) {
        return AppFileUtils.isNonEmptyFile(getFileFor(typeId, obj));
    }

    public final File saveDescriptor(MessageHandler transfer, byte[] body) {
        File directoryFile = resolveDescriptorFile(transfer);
        File saved = directoryFile;

        if (transfer.isActive()) {
            File parentFile = directoryFile.getParentFile();
            parentFile.mkdirs();
            ByteArrayInputStream byteInputStream = new ByteArrayInputStream(body);
            ArchiveExtractor.extractArchive(byteInputStream, directoryFile.getParentFile());
        }

        try {
            AppFileUtils.writeBytes(directoryFile, body);
        } catch (IOException ioException) {
            saved = null;
        } catch (Exception e) {
            AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e, StringDecoder.lookupString("") + transfer);
            saved = null;
        }

        return saved;
    }

    public final File saveItem(FileCategory typeId, Listing obj, byte[] body) {
        File fileEntry = getFileFor(typeId, obj);
        File saved = null;

        if (fileEntry != null) {
            try {
                AppFileUtils.writeBytes(fileEntry, body);
                saved = fileEntry;
            } catch (IOException e) {
            } catch (Exception e) {
                AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), e,
                        StringDecoder.lookupString("") + typeId + StringDecoder.lookupString("") + obj);
            }
        }

        return saved;
    }

    public final boolean existsDescriptor(MessageHandler transfer) {
        return resolveDescriptorFile(transfer).exists();
    }

    public final void deleteCategory(FileCategory typeID) {
        File baseFile = getFileFor(typeID, null);
        Logger.logDebugIfEnabled(StringDecoder.lookupString("") + baseFile);

        if (baseFile != null) {
            baseFile.delete();
        }
    }
}
