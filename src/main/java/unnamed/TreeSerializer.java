package unnamed;

import java.io.IOException;

public class TreeSerializer
extends SyncXmlHandler {
    public TreeSerializer(ManagedComponent managedComponent) {
        super(managedComponent);
    }

    @Override
    protected final boolean writeTo(XmlWriter xmlWriter) throws IOException {
        if (this.component.isDetached()) {
            return false;
        }
        if (!super.writeTo(xmlWriter)) return false;
        if (this.component.isDetached()) {
            return false;
        }
        // step marker, reported in the log if writing fails
        int n = 3;
        try {
            xmlWriter.startElement(StringDecoder.decode(""));
            this.writeNode(xmlWriter, this.component.getConfig(), StringDecoder.decode(""));
            xmlWriter.endElement(StringDecoder.decode(""));
            n = 301;
            xmlWriter.startElement(StringDecoder.decode(""));
            for (ContactEntry contactEntry : this.component.getStorage().getEntries()) {
                xmlWriter.openStartTag(StringDecoder.decode(""));
                xmlWriter.writeAttribute(StringDecoder.decode(""), contactEntry.getKey());
                xmlWriter.closeStartTag();
                this.writeNode(xmlWriter, contactEntry, StringDecoder.decode("") + contactEntry.getName());
                xmlWriter.endElement(StringDecoder.decode(""));
            }
            xmlWriter.endElement(StringDecoder.decode(""));
            n = 302;
            xmlWriter.startElement(StringDecoder.decode(""));
            for (String name : SavedNames.getAll()) {
                xmlWriter.writeValue(StringDecoder.decode(""), name);
            }
            xmlWriter.endElement(StringDecoder.decode(""));
            if (!this.component.isDetached()) {
                xmlWriter.startElement(StringDecoder.decode(""));
                Listing[] listings = this.component.getScheduler().getListings();
                n = 4;
                for (int i = 0; i < listings.length; ++i) {
                    if (this.component.isDetached()) {
                        return false;
                    }
                    if (listings[i].isDestroyed()) {
                        return false;
                    }
                    if (!listings[i].shouldPersist()) continue;
                    n = 5;
                    xmlWriter.openStartTag(StringDecoder.decode(""));
                    xmlWriter.writeAttribute(StringDecoder.decode(""), listings[i].getId());
                    xmlWriter.closeStartTag();
                    if (listings[i].nickname != null) {
                        xmlWriter.writeProperty(StringDecoder.decode(""), listings[i].nickname);
                    }
                    n = 6;
                    if (!listings[i].isTemporary()) {
                        n = 61;
                        if (!StringUtil.compare(listings[i].getDisplayName(), listings[i].getDefaultName())) {
                            xmlWriter.writeProperty(StringDecoder.decode(""), listings[i].getDisplayName());
                        }
                        n = 63;
                        if (listings[i].note != null) {
                            xmlWriter.writeProperty(StringDecoder.decode(""), listings[i].note);
                        }
                        n = 64;
                        if (listings[i].getAlias() != null) {
                            xmlWriter.writeProperty(StringDecoder.decode(""), listings[i].getAlias());
                        }
                        n = 7;
                        if (listings[i].startTime != 0L) {
                            xmlWriter.writeLong(StringDecoder.decode(""), listings[i].startTime);
                        }
                        if (listings[i].endTime != 0L) {
                            xmlWriter.writeLong(StringDecoder.decode(""), listings[i].endTime);
                        }
                    }
                    n = 8;
                    this.writeNode(xmlWriter, listings[i], StringDecoder.decode("") + listings[i].getId());
                    n = 12;
                    xmlWriter.endElement(StringDecoder.decode(""));
                }
                xmlWriter.endElement(StringDecoder.decode(""));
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
