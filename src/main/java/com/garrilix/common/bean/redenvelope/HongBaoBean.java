package com.garrilix.common.bean.redenvelope;

/**
 * One row of the red-envelope group: type 1 is a red envelope that can be opened (hongbao_id),
 * the others are chat messages. done and showFinger are the row's state on screen.
 */
public class HongBaoBean {
    /**
     * hongbao_id means something only in type 1 rows, and chat rows may carry none.
     */
    private String hongbao_id;
    private String touxiang;
    private String name;
    private String msg;
    /**
     * 0 until set, which is not the red-envelope type 1.
     */
    private int type;
    private String hb_title;
    /**
     * done and showFinger start false and change only through their setters.
     */
    private boolean done;
    private boolean showFinger;

    public String getHongbao_id() {
        return hongbao_id;
    }

    public void setHongbao_id(String hongbao_id) {
        this.hongbao_id = hongbao_id;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike the other text fields, hb_title has no setter and keeps the parsed value.
     */
    public String getHb_title() {
        return hb_title;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isShowFinger() {
        return showFinger;
    }

    public void setShowFinger(boolean showFinger) {
        this.showFinger = showFinger;
    }
}
