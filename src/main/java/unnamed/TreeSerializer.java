package unnamed;

import java.io.IOException;

public class TreeSerializer
extends SyncXmlHandler {
    public TreeSerializer(ManagedComponent managedComponent) {
        super(managedComponent);
    }

    @Override
    protected final boolean writeTo(XmlWriter xmlWriter) throws IOException {
        if (this.host.isDetached()) {
            return false;
        }
        if (!super.writeTo(xmlWriter)) return false;
        if (this.host.isDetached()) {
            return false;
        }
        // step marker, reported in the log if writing fails
        int n = 3;
        try {
            xmlWriter.writeEmptyElement(StringDecoder.decode(""));
            this.writeNode(xmlWriter, this.host.getConfig(), StringDecoder.decode(""));
            xmlWriter.endTag(StringDecoder.decode(""));
            n = 301;
            xmlWriter.writeEmptyElement(StringDecoder.decode(""));
            for (ContactEntry contactEntry : this.host.getHost().getResolver().getEntries()) {
                xmlWriter.startTag(StringDecoder.decode(""));
                xmlWriter.writeAttribute(StringDecoder.decode(""), contactEntry.getKey());
                xmlWriter.endStartTag();
                this.writeNode(xmlWriter, contactEntry, StringDecoder.decode("") + contactEntry.getName());
                xmlWriter.endTag(StringDecoder.decode(""));
            }
            xmlWriter.endTag(StringDecoder.decode(""));
            n = 302;
            xmlWriter.writeEmptyElement(StringDecoder.decode(""));
            for (String name : NameRegistry.getAll()) {
                xmlWriter.writeElement(StringDecoder.decode(""), name);
            }
            xmlWriter.endTag(StringDecoder.decode(""));
            if (!this.host.isDetached()) {
                xmlWriter.writeEmptyElement(StringDecoder.decode(""));
                Listing[] listings = this.host.getScheduler().toArray();
                n = 4;
                for (int i = 0; i < listings.length; ++i) {
                    if (this.host.isDetached()) {
                        return false;
                    }
                    if (listings[i].isDestroyed()) {
                        return false;
                    }
                    if (!listings[i].shouldPersist()) continue;
                    n = 5;
                    xmlWriter.startTag(StringDecoder.decode(""));
                    xmlWriter.writeAttribute(StringDecoder.decode(""), listings[i].getId());
                    xmlWriter.endStartTag();
                    if (listings[i].nickname != null) {
                        xmlWriter.writeEncodedElement(StringDecoder.decode(""), listings[i].nickname);
                    }
                    n = 6;
                    if (!listings[i].isTemporary()) {
                        n = 61;
                        if (!StringUtil.compare(listings[i].getDisplayName(), listings[i].getDefaultName())) {
                            xmlWriter.writeEncodedElement(StringDecoder.decode(""), listings[i].getDisplayName());
                        }
                        n = 63;
                        if (listings[i].note != null) {
                            xmlWriter.writeEncodedElement(StringDecoder.decode(""), listings[i].note);
                        }
                        n = 64;
                        if (listings[i].getAlias() != null) {
                            xmlWriter.writeEncodedElement(StringDecoder.decode(""), listings[i].getAlias());
                        }
                        n = 7;
                        if (listings[i].startTime != 0L) {
                            xmlWriter.writeLongElement(StringDecoder.decode(""), listings[i].startTime);
                        }
                        if (listings[i].endTime != 0L) {
                            xmlWriter.writeLongElement(StringDecoder.decode(""), listings[i].endTime);
                        }
                    }
                    n = 8;
                    this.writeNode(xmlWriter, listings[i], StringDecoder.decode("") + listings[i].getId());
                    n = 12;
                    xmlWriter.endTag(StringDecoder.decode(""));
                }
                xmlWriter.endTag(StringDecoder.decode(""));
                return true;
            }
            Assertions.fail(StringDecoder.decode(""));
            return false;
        }
        catch (IOException iOException) {
            if (StringUtil.compare(iOException.getMessage(), StringDecoder.decode(""))) {
                Logger.warning(StringDecoder.decode(""));
            } else {
                AppLogger2.logError(StringDecoder.decode("") + n, iOException);
            }
            return false;
        }
        catch (Exception exception) {
            AppLogger2.logError(StringDecoder.decode("") + n, exception);
            return false;
        }
    }

    protected void writeNode(XmlWriter xmlWriter, ConfigStore configStore, String string) throws IOException {
    }
}
