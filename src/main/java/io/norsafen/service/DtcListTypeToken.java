/*
 * Gson type token that copies DTC code strings into a RealmList.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

class DtcListTypeToken extends TypeToken<RealmList<String>> {

}
