package io.norsafen.service;

import app.bus.VocLogger;

import db.CarRepository;

import io.norsafen.util.ALinkUtils;
import io.norsafen.vo.CarData;

/**
 * MainService's link between the server and the smart-key node for the BelroLix devices.
 */
public class MainServiceHandler {
    public final MainService mainService;

    public MainServiceHandler(MainService mainService) {
        this.mainService = mainService;
    }

    /**
     * After the server took a BelroLix's firmware version, the smart key of its car is asked for
     * the BelroLix status again, so the app shows the version just stored.
     */
    public void syncBelroLixVersion(String belroLixAddr) {
        CarData car = CarRepository.getCarByMacAddr(belroLixAddr);
        if (car == null || car.getAchakeyNodeAddr() == null) {
            VocLogger.info(MainService.TAG, "syncBelroLixVersion no car for " + belroLixAddr);
            return;
        }
        ALinkUtils.SmartKeyUtils.belroLixStatusReq(car.getAchakeyNodeAddr());
    }
}
