/*
 * Stores a named file as a byte array; mail sending uses it for attachments and inline parts.
 */
package nc.core.baseDb.entity;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Setter;

@Entity
@Setter
public class SimpleFile extends Resource {

    private byte[] content;

    @Column(length = 100000000)
    public byte[] getContent() {
        return content;
    }
}
