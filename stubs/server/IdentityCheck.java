package server;

/**
 * Stand-in for the identity verification service that a rental company's licence check sends the
 * member to (the page whose address the server answers for "authentication/request"). The service
 * cannot be had here: its page takes the member the server names as confirmed, as the service
 * does once the person has confirmed, and hands the app back through the app's page bridge
 * (window.native.postMessage with the action "close"), which ends the app's identity check.
 */
final class IdentityCheck {
    private IdentityCheck() {
    }

    /** The service's page for the member with the given number. */
    static String page(String userNo) {
        return "<!DOCTYPE html><html lang=\"ko\"><head><meta charset=\"utf-8\"><title>본인 확인</title></head><body>"
                + "<p>회원 " + userNo + " 본인 확인이 완료되었습니다.</p>"
                + "<script>window.native.postMessage(JSON.stringify({action: \"close\"}));</script>"
                + "</body></html>";
    }
}
