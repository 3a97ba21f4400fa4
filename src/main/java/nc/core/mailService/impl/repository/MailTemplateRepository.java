/*
 * Spring Data repository giving save, lookup, example search and delete for templates by UUID.
 */
package nc.core.mailService.impl.repository;

import java.util.UUID;

import nc.core.mailService.impl.entity.MailTemplate;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MailTemplateRepository extends JpaRepository<MailTemplate, UUID> {
}
