package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * One push message as the notification and the push screen use it; object carries the car a
 * locally made notification is about.
 */
@Data
public class PushVo implements Serializable {
    private int pushType;
    private String title;
    private String message;
    private String url;
    private String image;
    private String carNum;
    /**
     * Declared as Object, so whatever goes in here must also be Serializable, or serializing the
     * PushVo fails.
     */
    private Object object;
}
