/*
 * Holds a captcha's image text and id, built either from a Pow or from both strings. Gson
 * serializes the private fields as ImageText and CaptchaId, and equals and hashCode compare both.
 */
package app.captcha

import com.google.gson.annotations.SerializedName
import pow.Pow

public class Captcha {

    /**
     * Calls pow.text() and pow.guid() once here and delegates to the two-string constructor.
     */
    public constructor(pow: Pow) : this(text = pow.text(), guid = pow.guid())

    public constructor(
        text: String,
        guid: String
    ) {
        this.text = text
        this.guid = guid
    }

    @SerializedName("ImageText")
    private val text: String

    @SerializedName("CaptchaId")
    private val guid: String

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Captcha) return false

        if (text != other.text) return false
        if (guid != other.guid) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + guid.hashCode()
        return result
    }

    public override fun toString(): String {
        return "Captcha(" +
                "text=$text, " +
                "guid=$guid" +
                ")"
    }
}
