/*
 * Wraps the list of VOC task records carried in a response.
 */
package io.norsafen.vo;

import java.util.ArrayList;

import lombok.Data;

@Data
public class VocTaskResponse {

    // VOC TASK 정보
    private ArrayList<VocTask> vocTaskList;
}
