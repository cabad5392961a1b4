package io.norsafen.vo;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * An uncaught error handed to the error guide screen: the thread it happened on and the error.
 */
@Data
@AllArgsConstructor
public class ThrowErrorConfig implements Serializable {
    /**
     * Transient because Thread is not Serializable, so thread is null after deserializing.
     */
    private transient Thread thread;
    private Throwable throwable;
}
