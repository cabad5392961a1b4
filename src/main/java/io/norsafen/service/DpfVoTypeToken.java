/*
 * Gson type token for RealmList<InfoDataDpfRo>, where the DPF deserializer is registered.
 */
package io.norsafen.service;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;
import io.norsafen.realm.InfoDataDpfRo;

class DpfVoTypeToken extends TypeToken<RealmList<InfoDataDpfRo>> {

}
