// Stand-in for the JBoss container: deploys the beans as JBoss does, then hands each input line to one as a remote call.
import be.obnonia.tv.uusd.facade.ucls.StartUpBeanImpl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class JBossContainer {

	public static void main(String[] args) throws Exception {
		new StartUpBeanImpl().start();
		be.obnonia.tv.uusd.facade.ucls.UUSDBeanImpl ucls = new be.obnonia.tv.uusd.facade.ucls.UUSDBeanImpl();
		ucls.init();
		be.obnonia.tv.uusd.facade.proxy.uusd.UUSDBeanImpl proxy = new be.obnonia.tv.uusd.facade.proxy.uusd.UUSDBeanImpl();
		proxy.init();
		Map<String,Object> beans = new HashMap<>();
		beans.put("ucls/UUSDBean", ucls);
		beans.put("proxy/uusd/UUSDBean", proxy);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				String[] words = line.trim().split("\\s+");
				Map<String,Object> reqData = new HashMap<>();
				for (int i = 2; i < words.length; i++) {
					String[] keyValue = words[i].split("=", 2);
					// Every value stays a String here, while a real JBoss remote call carries the
					// caller's objects. A word without '=' maps to an empty string.
					reqData.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
				}
				Object bean = beans.get(words[0]);
				System.out.println(bean.getClass().getMethod(words[1], Map.class).invoke(bean, reqData));
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}
}
