/*
 * Persisted mail template: the inherited resource fields plus a text column of up to 1000000
 * characters.
 */
package nc.core.mailService.impl.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.NoArgsConstructor;
import lombok.Setter;

import nc.core.baseDb.entity.Resource;
import nc.core.util.enums.ResourceStatusEnum;

@Entity
@Setter
@NoArgsConstructor
public class MailTemplate extends Resource {

    private String text;

    /**
     * Status is fixed to ACTIVE, which template searches by example then require.
     */
    public MailTemplate(UUID uuid, String name, String text) {
        super(uuid, name, ResourceStatusEnum.ACTIVE, null);
        this.text = text;
    }

    @Column(length = 1000000)
    public String getText() {
        return text;
    }
}
