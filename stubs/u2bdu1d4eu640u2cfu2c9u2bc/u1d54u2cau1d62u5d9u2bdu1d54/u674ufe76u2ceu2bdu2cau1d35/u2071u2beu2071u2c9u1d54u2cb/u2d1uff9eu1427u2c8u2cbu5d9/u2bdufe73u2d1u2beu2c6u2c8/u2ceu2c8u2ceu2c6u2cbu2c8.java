// Stand-in for the outside string-hiding library, which can't be had: it decodes nothing and
// hands its first argument back, so every hidden-string call keeps working as a stable key.
package u2bdu1d4eu640u2cfu2c9u2bc.u1d54u2cau1d62u5d9u2bdu1d54.u674ufe76u2ceu2bdu2cau1d35.u2071u2beu2071u2c9u1d54u2cb.u2d1uff9eu1427u2c8u2cbu5d9.u2bdufe73u2d1u2beu2c6u2c8;

public class u2ceu2c8u2ceu2c6u2cbu2c8 {
    public static String ʼᵢʻᴵﹶיˋˎᵎᵔᴵᵢـˊﹶٴʾˈᵢˊ(String data, String key) {
        return data;
    }
}
