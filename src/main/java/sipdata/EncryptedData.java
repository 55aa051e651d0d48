package sipdata;

/** What a secure edit text hands out: the encrypted input and the encrypted key (client random) it goes with. */
public class EncryptedData {
    public String encryptedInput;
    public String encryptedKey;

    public EncryptedData() {
    }

    public EncryptedData(String encryptedInput, String encryptedKey) {
        this.encryptedInput = encryptedInput;
        this.encryptedKey = encryptedKey;
    }

    public String getEncryptedInput() {
        return encryptedInput;
    }

    public String getEncryptedKey() {
        return encryptedKey;
    }
}
