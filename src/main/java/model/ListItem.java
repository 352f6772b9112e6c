package model;

/**
 * One row of the "express" table: a news message in both languages (msg, msg_f), its id within its
 * channel (msg_id), the message it replies to (reply_id), its date, server guid, read flag and the
 * quote of the replied message (cite).
 */
public final class ListItem {
    public final Integer id;
    public final String msg;
    public final String msg_f;
    public final int msg_id;
    public final int reply_id;
    public final int channel;
    public final int date;
    public final String guid;
    public final int read;
    public final String extra;
    public final String cite;

    public ListItem(Integer id, String msg, String msg_f, int msg_id, int reply_id, int channel, int date,
                    String guid, int read, String extra, String cite) {
        this.id = id;
        this.msg = msg;
        this.msg_f = msg_f;
        this.msg_id = msg_id;
        this.reply_id = reply_id;
        this.channel = channel;
        this.date = date;
        this.guid = guid;
        this.read = read;
        this.extra = extra;
        this.cite = cite;
    }
}
