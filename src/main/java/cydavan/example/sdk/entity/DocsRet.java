/*
 * Turns an int code into a BaseRet. createDocsResultCode looks the code up in a fixed switch and
 * pairs it with a StringLookup message, while the public constructor accepts any code and text
 * directly.
 */
package cydavan.example.sdk.entity;

import shell.StringLookup;

public class DocsRet extends BaseRet {

    public DocsRet(int code, String msg) {
        super(code, msg);
    }

    /**
     * Returns a DocsRet whose code is the input unchanged, so isSuccess is true only for 0, and
     * the message comes from the matching case. For example, 2010002 gets StringLookup.get(8819),
     * while 2010004 has no case, so it falls to default and gets 8805 but keeps 2010004 as its
     * code.
     */
    public static BaseRet createDocsResultCode(int code) {

        String msg;

        switch (code) {
            // The lookup numbers fall by one per case, from 8824 here to 8805 at default. The
            // codes group as 20000xx, 20100xx, 20200xx and 20300xx, with gaps such as 2020001.
            case 0:
                msg = StringLookup.get(8824);
                break;
            case 2000001:
                msg = StringLookup.get(8823);
                break;
            case 2000002:
                msg = StringLookup.get(8822);
                break;
            case 2000003:
                msg = StringLookup.get(8821);
                break;
            case 2010001:
                msg = StringLookup.get(8820);
                break;
            case 2010002:
                msg = StringLookup.get(8819);
                break;
            case 2010003:
                msg = StringLookup.get(8818);
                break;
            case 2020002:
                msg = StringLookup.get(8817);
                break;
            case 2020003:
                msg = StringLookup.get(8816);
                break;
            case 2020004:
                msg = StringLookup.get(8815);
                break;
            case 2020005:
                msg = StringLookup.get(8814);
                break;
            case 2030001:
                msg = StringLookup.get(8813);
                break;
            case 2030002:
                msg = StringLookup.get(8812);
                break;
            case 2030003:
                msg = StringLookup.get(8811);
                break;
            case 2030004:
                msg = StringLookup.get(8810);
                break;
            case 2030005:
                msg = StringLookup.get(8809);
                break;
            case 2030006:
                msg = StringLookup.get(8808);
                break;
            case 2030007:
                msg = StringLookup.get(8807);
                break;
            case 2030008:
                msg = StringLookup.get(8806);
                break;
            default:
                msg = StringLookup.get(8805);
                break;
        }
        return new DocsRet(code, msg);
    }
}
