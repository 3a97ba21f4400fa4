/*
 * Widens entity scanning to nc.core so that SimpleFile, outside this package, is mapped.
 */
package nc.core.mailService.impl.configuration;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@EntityScan("nc.core")
public class MailConfiguration {
}
