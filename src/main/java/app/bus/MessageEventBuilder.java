package app.bus;

import lombok.Generated;

@Generated
public class MessageEventBuilder {
    private int action;
    private int para1;
    private int para2;
    private String msg;
    private Object object;

    MessageEventBuilder() {
    }

    public MessageEventBuilder action(final int action) {
        this.action = action;
        return this;
    }

    public MessageEventBuilder para1(final int para1) {
        this.para1 = para1;
        return this;
    }

    public MessageEventBuilder para2(final int para2) {
        this.para2 = para2;
        return this;
    }

    public MessageEventBuilder msg(final String msg) {
        this.msg = msg;
        return this;
    }

    public MessageEventBuilder object(final Object object) {
        this.object = object;
        return this;
    }

    public MessageEvent build() {
        return new MessageEvent(this.action, this.para1, this.para2, this.msg, this.object);
    }

    @Override
    public String toString() {
        return "MessageEvent.MessageEventBuilder(action=" + this.action + ", para1=" + this.para1 + ", para2=" + this.para2 + ", msg=" + this.msg + ", object=" + this.object + ")";
    }
}
