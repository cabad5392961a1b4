package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable so a task can be passed whole; ids use Integer, so they may be null and need checks
 * before unboxing.
 */
@Data
public class VocTask implements Serializable {

    private Integer vocTaskId;              // VOC 요청 ID
    private String carNum;                  // 차량번호
    private Integer memberNo;               // 회원 No
    private String deviceTypeCd;            // 기기유형코드
    private String deviceId;                // 기기 ID
    private String featureId;               // 기능(피쳐) ID
    private String taskTypeCd;              // 업무구분코드
    private String taskTypeName;            // 업무구분명
    private String taskStatusCd;            // 업무상태코드
    private String firmwareFile;            // 펌웨어 파일명
    private String fbpFile;                 // FBP 파일명
}
