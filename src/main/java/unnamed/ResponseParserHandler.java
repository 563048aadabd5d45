package unnamed;

import java.io.IOException;

final class ResponseParserHandler extends ResponseHandler3
{
    private ProfileSyncController owner;
    private PresenceState mode;

    ResponseParserHandler(ProfileSyncController cont, PresenceState mode)
    {
        this.owner = cont;
        this.mode = mode;
    }

    @Override
    public final boolean handleElement(ReadCursor cursor) throws IOException, ParseException2
    {
        boolean handled;
        if (this.owner.hasSession())
        {
            if (cursor.atTag(StringDecoder.decode("")))
            {
                this.owner.authTicket = cursor.nextText();
            }

            if (cursor.atTag(StringDecoder.decode("")))
            {
                while (cursor.withinTag(StringDecoder.decode("")))
                {
                    if (cursor.atTag(StringDecoder.decode("")))
                    {
                        this.owner.statusText = cursor.nextText();
                        ProfileSyncController.logInfo(StringDecoder.decode("") + this.owner.statusText);
                    }

                    if (cursor.atTag(StringDecoder.decode("")))
                    {
                        this.owner.lastDisplayName = cursor.nextText();
                        if (this.owner.hasSession())
                        {
                            this.owner.session.getSelfNode().setDisplayName(this.owner.lastDisplayName);
                            ProfileSyncController.logInfo(StringDecoder.decode("") + this.owner.lastDisplayName);
                        }
                    }

                    if (cursor.atTag(StringDecoder.decode("")))
                    {
                        this.owner.lastPersonalMessage = cursor.nextText();
                        if (this.owner.hasSession())
                        {
                            this.owner.session.getSelfNode().setPersonalMessage(this.owner.lastPersonalMessage);
                            ProfileSyncController.logInfo(StringDecoder.decode("") + this.owner.lastPersonalMessage);
                        }
                    }

                    if (cursor.atTag(StringDecoder.decode("")))
                    {
                        while (cursor.withinTag(StringDecoder.decode("")))
                        {
                            if (cursor.atTag(StringDecoder.decode("")))
                            {
                                this.owner.userEmail = cursor.nextText();
                                ProfileSyncController.logInfo(StringDecoder.decode("") + this.owner.userEmail);
                            }

                            if (cursor.atTag(StringDecoder.decode("")))
                            {
                                String entryType = null;
                                String path = null;

                                while (cursor.withinTag(StringDecoder.decode("")))
                                {
                                    if (cursor.atTag(StringDecoder.decode("")))
                                    {
                                        entryType = cursor.nextText();
                                    }

                                    if (cursor.atTag(StringDecoder.decode("")))
                                    {
                                        path = cursor.nextText();
                                        if (path.startsWith("/"))
                                        {
                                            path = StringDecoder.decode("") + path;
                                        }
                                    }

                                    cursor.skip();
                                }

                                if (StringUtil.isEqual(entryType, StringDecoder.decode("")))
                                {
                                    ProfileSyncController.logInfo(StringDecoder.decode(""));
                                    if (this.owner.hasSession())
                                    {
                                        if (this.mode == PresenceState.PRIMARY)
                                        {
                                            ProfileSyncController.logInfo(StringDecoder.decode("") + path);
                                            this.owner.session.getFactory().onSelected(path);
                                        } else if (this.mode == PresenceState.SECONDARY)
                                        {
                                            ProfileSyncController.logInfo(StringDecoder.decode("") + path);
                                            this.owner.session.getSettings().downloadedAvatars.remove(path);
                                        }
                                    }
                                }
                            }

                            cursor.skip();
                        }
                    }

                    cursor.skip();
                }
            }

            handled = true;
        } else
        {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void onError(ManifestParseException e)
    {
        if (!e.matchesContentType(StringDecoder.decode("")) || this.owner.statusText != null)
        {
            ProfileSyncController.logInfo(StringDecoder.decode("") + e);
            throw e;
        } else if (this.owner.canSendRequests())
        {
            try
            {
                this.owner.syncProfile();
            } catch (Exception ex)
            {
                AppLogger2.logError(StringDecoder.decode(""), ex);
            }
        }

    }
}
