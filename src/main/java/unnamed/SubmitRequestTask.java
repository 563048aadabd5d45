package unnamed;

import java.io.IOException;

final class SubmitRequestTask extends Task
{
    private ProfileSyncController session;
    private byte[] payload;

    SubmitRequestTask(ProfileSyncController session, byte[] payload)
    {
        this.session = session;
        this.payload = payload;
    }

    @Override
    public final void run() throws IOException, ParseException2
    {
        ProfileSyncController.logInfo(StringDecoder.decode("") + this.session.userEmail);
        if (this.session.userEmail == null)
        {
            Logger.warning(StringDecoder.decode(""));
        } else if (this.session.hasSession())
        {
            ReportPanel report = new ReportPanel(this.session.session, StringDecoder
                    .decode("MowPJpXykDf4WwvqTl6WbrTTtPxPsO/ATkKbEqBibmsA44N6t7zQd+UUhJ7QpegtxPNhltSjl9ZxUw6vqqiI+A=="), ServiceEndpoints.secondaryEndpoint.resolve(StringDecoder.decode("")));
            report.reportError(PresenceState.PRIMARY, this.session.authTicket);
            XmlElement lSSDocument = new XmlElement(StringDecoder.decode(""), ServiceEndpoints.secondaryEndpoint);
            XmlElement syncmlElement = lSSDocument.child(StringDecoder.decode(""));
            syncmlElement.setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
            syncmlElement.child(StringDecoder.decode("")).setText(this.session.userEmail);
            syncmlElement.child(StringDecoder.decode("")).setText(StringDecoder.decode(""));
            XmlElement patchDataElement = syncmlElement.child(StringDecoder.decode("")).child(StringDecoder.decode(""));
            patchDataElement.setAttribute(StringDecoder.decode(""), StringDecoder.decode(""));
            patchDataElement.child(StringDecoder.decode("")).setText(StringDecoder.decode(""));
            patchDataElement.child(StringDecoder.decode("")).setText(Base64Util.encode(this.payload));
            patchDataElement.child(StringDecoder.decode("")).setText("0");
            patchDataElement.child(StringDecoder.decode("")).setText(StringDecoder.decode(""));
            report.setUserInfo(lSSDocument);
            SoapResponse response;
            try
            {
                response = report.execute(this.session.client);
                ProfileSyncController.logInfo(StringDecoder.decode(""));
            } catch (ManifestParseException e)
            {
                ProfileSyncController.logInfo(StringDecoder.decode("") + e);
                if (e.containsPath(StringDecoder.decode("")))
                {
                    Logger.logWarningException(StringDecoder.decode(""), e);
                } else if (e.matchesContentType(StringDecoder.decode("")))
                {
                    this.session.session.getContext().removeProperty(StringDecoder.decode(""));
                    Logger.logException(StringDecoder.decode(""), e);
                    if (IdGenerator.isSampled(20))
                    {
                        AppLogger2.logErrorWithExtra(StringDecoder.decode(""), e,
                                StringDecoder.decode("") + this.session.userEmail + StringDecoder.decode("") + this.session.statusText);
                    }
                } else
                {
                    if (!e.matchesContentType(StringDecoder.decode("")))
                    {
                        throw e;
                    }

                    this.session.session.getContext().removeProperty(StringDecoder.decode(""));
                    Logger.logException(StringDecoder.decode(""), e);
                }

                return;
            }

            ReadCursor cursor = response.openReader();

            while (cursor.hasNext())
            {
                if (cursor.atTag(StringDecoder.decode("")))
                {
                    this.session.authTicket = cursor.nextText();
                }

                cursor.skip();
            }

            this.session.updateDisplayInfo(StringDecoder.decode(""));
        }

    }
}
