/*
 * Gson type token for a RealmList of InfoDataARo, used for deserialization.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.norsafen.realm.InfoDataARo;

class DataAListTypeToken extends TypeToken<RealmList<InfoDataARo>> {

}
