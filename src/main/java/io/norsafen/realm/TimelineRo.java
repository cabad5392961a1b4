/*
 * A plain Lombok data holder of three strings; unlike the other two classes, it does not extend
 * RealmObject.
 */
package io.norsafen.realm;

import lombok.Data;

@Data
public class TimelineRo {

	private String timelineImageUrl;
	private String message;
	private String refUrl;
}
