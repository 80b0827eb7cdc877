/*
 * When the service starts, builds a Spring context from the classpath file
 * uusd-applicationcontext.xml; the context object is not kept in any field.
 */
package be.obnonia.tv.uusd.facade.ucls;

import org.jboss.annotation.ejb.Service;
import org.springframework.context.support.ClassPathXmlApplicationContext;

@Service
public class StartUpBeanImpl implements StartUpBean{
	
	public void start() throws Exception{
		new ClassPathXmlApplicationContext("uusd-applicationcontext.xml");
	}

}
