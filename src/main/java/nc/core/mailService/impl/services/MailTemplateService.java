/*
 * Manages mail templates: details are converted to MailTemplate entities, saved or searched
 * through MailTemplateRepository, and copied back into MailTemplateDetails by matching property
 * names.
 */
package nc.core.mailService.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.mailService.impl.entity.MailTemplate;
import nc.core.mailService.impl.repository.MailTemplateRepository;
import nc.core.mailService.util.domain.mail.MailTemplateDetails;
import nc.core.mailService.util.domain.mail.MailTemplateFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Example;
import org.springframework.stereotype.Service;

@Service
public class MailTemplateService {

    @Autowired
    protected MailTemplateRepository repository;

    public List<MailTemplateDetails> save(List<MailTemplateDetails> detailsList) {
        // Each entry is saved in turn; entries without a uuid receive a generated key, and every
        // saved template gets status ACTIVE.
        return detailsList.stream().map(details -> toDetails(repository.save(toTemplate(details)))).toList();
    }

    public PagedListWithDetails<MailTemplateDetails> list(MailTemplateFilter filter) {
        // The probe carries status ACTIVE plus any non-null uuid, name and text, so a filter with
        // only the name welcome matches ACTIVE templates with exactly that name.
        List<MailTemplateDetails> list = repository.findAll(Example.of(toTemplate(filter))).stream().map(this::toDetails).toList();
        return new PagedListWithDetails<>(list, list.size());
    }

    public MailTemplateDetails get(UUID uuid) {
        // Returns null rather than failing when no template has the uuid.
        return repository.findById(uuid).map(this::toDetails).orElse(null);
    }

    public void delete(UUID uuid) {
        repository.deleteById(uuid);
    }

    private MailTemplate toTemplate(MailTemplateDetails details) {
        return new MailTemplate(details.getUuid(), details.getName(), details.getText());
    }

    private MailTemplateDetails toDetails(MailTemplate template) {
        MailTemplateDetails details = new MailTemplateDetails();
        BeanUtils.copyProperties(template, details);
        return details;
    }
}
