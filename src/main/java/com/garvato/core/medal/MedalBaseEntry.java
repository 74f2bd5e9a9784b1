package com.garvato.core.medal;

/**
 * One medal of a chat message. ChannelMessage.getFormatNick puts the note of every usable entry
 * before the nickname, or after it when the entry is a tail.
 */
public abstract class MedalBaseEntry {
    /**
     * Note token of a tail medal (medal wall, act medal, tail light). getNote returns it unless a
     * subclass overrides it; it has the same "[name]" form as the tokens in MedalConfig.
     */
    public static final String tailCode = "[tail]";

    /**
     * One of the MedalConfig.ParserType* codes.
     */
    protected int parserType;

    public int getParserType() {
        return parserType;
    }

    /**
     * Stored as given. Nothing checks the value against the ParserType codes.
     */
    public void setParserType(int type) {
        parserType = type;
    }

    /**
     * Whether the entry has anything to show.
     */
    public abstract boolean canUse();

    /**
     * Whether the note goes after the nickname.
     */
    public abstract boolean isTail();

    /**
     * Any subclass that is not a tail must override this. Otherwise its note is the tail token.
     */
    public String getNote() {
        return tailCode;
    }
}
