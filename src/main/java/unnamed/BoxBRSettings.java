/*
 * Holds shared static settings for a panel address, keys and package name, and checks on class
 * load that the class still resolves under its expected name.
 */
package unnamed;

public class BoxBRSettings {
	
    public static String WebSite = "http://panel.example";

    public static String PanelKey3 = "bdef2f068f4746331f0f01695fd95a7a4feaf038f389d8863c0f539c9ec7fe2f4b522399f4e0795bdb8b18bb921a3041";
    public static String PanelKey2 = "bdef2f068f4746331f0f01695fd95a7a4feaf038f389d8863c0f539c9ec7fe2f9eb0ab33ad51e2e67203e46d3ea99652";
    public static String PanelKey1 = "bdef2f068f4746331f0f01695fd95a7a4feaf038f389d8863c0f539c9ec7fe2fc8d231dd8c0884f65b9e87bb2ed2e846";

    public static String Packager = "com.boxbr.ibo3xpro";
    public static String BoxBR_Apk_Rebrand = "95fd95a7a4feaf038f389d8863c0f539c9ec7fe2f9eb0ab";
    

    static {
        // Runs once at class initialization, so the first use of any setting triggers the check.
        checkPkg();
    }

    // Exits the process when the class cannot be loaded by its full name.
    public static void checkPkg() {
        try {
            // With spaces removed this names "unnamed.BoxBRSettings"; a renamed class or package
            // makes the lookup throw.
            Class.forName("u n n a m e d . B o x B R S e t t i n g s ".replace(" ", ""));
        } catch (Exception e) {
            System.exit(0);
        }
    }

}
