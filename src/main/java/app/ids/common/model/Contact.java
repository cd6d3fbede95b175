package app.ids.common.model;

/**
 * A phone contact. CallRecordService reads the number as a field; the contact list reads the
 * accessors. Stored in preferences as JSON.
 */
public class Contact {
    public int id;
    public String name;
    public String phoneNumber;
    public String photoUri;

    public Contact() {
    }

    public Contact(int id, String name, String phoneNumber, String photoUri) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.photoUri = photoUri;
    }

    public int id() {
        return id;
    }

    public String name() {
        return name == null ? "" : name;
    }

    public String phoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public String photoUri() {
        return photoUri == null ? "" : photoUri;
    }
}
