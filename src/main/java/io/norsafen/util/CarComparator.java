package io.norsafen.util;

import io.norsafen.vo.CarData;

import java.util.Comparator;

/**
 * Orders the car cards of the main screen: cars whose smart key is connected come first; the
 * order among the others is kept by the stable sort.
 */
public class CarComparator implements Comparator<CarData> {
    @Override
    public int compare(CarData first, CarData second) {
        return Boolean.compare(isConnected(second), isConnected(first));
    }

    public static boolean isConnected(CarData car) {
        String addr = car == null ? null : car.getAchakeyNodeAddr();
        return addr != null && ALinkUtils.SystemUtils.isConnected(addr);
    }
}
