package gesture;

/**
 * 2핑거 상하 스크롤링에 관한 리스너
 */
public interface TwoFingerMoveListener {

    /**
     * Receives the start, each step and the end of a two-finger drag.
     */
    boolean onMoveStart();
    void onMove(float dy);
    void onMoveEnd();

}
