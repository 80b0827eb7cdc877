package be.obnonia.tv.uusd.facade.proxy.uusd;

import be.obnonia.tv.uusd.services.UUSDApplicationContext;
import be.obnonia.tv.uusd.services.UserServiceBean;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.Stateless;

import org.jboss.annotation.ejb.RemoteBinding;

@Stateless(name = "UUSDBeanForUUSDProxy")
@RemoteBinding(jndiBinding = "proxy/uusd/UUSDBean")
public class UUSDBeanImpl implements UUSDBean {

	/**
	 * Set once in init and shared by every business call on this instance; a null lookup result
	 * would make each call throw NullPointerException.
	 */
	private UserServiceBean userServiceBean;

	@PostConstruct
	public void init() {
		System.out.println("######UUSDBeanImpl : init");
		userServiceBean = (UserServiceBean) UUSDApplicationContext.getBean("uusd_userServiceBean");

	}

    public Map getTask(Map reqData){
    	return userServiceBean.getTask(reqData);
    }

   public Map getHouseholdUser(Map reqData){
	   return userServiceBean.getHouseholdUser(reqData);
   }

   public List<Map>  getHouseHoldMembers(Map reqData){
	   return (List) userServiceBean.getHouseHoldMembers(reqData);
   }

	
	public Map getUser(Map reqData) {
		System.out.println("######UUSDBeanImpl : getUser");
		return userServiceBean.getUser(reqData);
	}


}
