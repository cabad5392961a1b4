package io.norsafen.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A marketing banner shown on the main screen: its image and the page it opens.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BannerRo extends RealmObject {
    /**
     * The id string is the primary key, so two banners cannot share one id.
     */
    @PrimaryKey
    private String id;
    private String content;
    private String imgUrl;
    private String urlPath;
}
