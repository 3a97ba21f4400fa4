/*
 * Transfer form of a template, filled from the entity by matching property names.
 */
package nc.core.mailService.util.domain.mail;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MailTemplateDetails {

    private UUID uuid;
    private String name;
    private String text;
}
