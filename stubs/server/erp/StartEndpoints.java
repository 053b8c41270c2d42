package erp;

/**
 * The start chain: URL check, device activation (always refused), login, and what the landing
 * screen loads after login.
 */
class StartEndpoints {

    static void register(ErpServer s) {
    }
}
