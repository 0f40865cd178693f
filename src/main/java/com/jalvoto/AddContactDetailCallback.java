/*
 * Fills the contact form from a contact-detail service result. It does so only when the call
 * completed and both the bean and its result are non-null; otherwise the form is left untouched.
 */
package com.jalvoto;

import com.jalvoto.servicemodel.Changyonglianxiren_XiangxiSM;
import com.prilevex.service.ServiceResponse;
import com.prilevex.service.TypedResultCallback;

class AddContactDetailCallback implements TypedResultCallback<Changyonglianxiren_XiangxiSM>
{
    final JibenxinxiAddContactActivity activity;
    
    AddContactDetailCallback(JibenxinxiAddContactActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onResult(ServiceResponse response, Changyonglianxiren_XiangxiSM resultBean)
    {
        if (response.isCompleted() && resultBean != null && resultBean.result != null)
        {
            // A null certificate type becomes "" so that none of the equals checks below match and
            // no tab is selected.
            String strCertificatestype = resultBean.result.Certificatestype == null ? "" : resultBean.result.Certificatestype;
            // Maps the three known certificate type strings (ID card, officer's certificate,
            // passport) to tab indices 0, 1 and 2. Any other value leaves the currently selected
            // tab as it was.
            if ("身份证".equals(strCertificatestype))
                activity.selectCertificateTab(0);
            else if ("军官证".equals(strCertificatestype))
                activity.selectCertificateTab(1);
            else if ("护照".equals(strCertificatestype))
                activity.selectCertificateTab(2);
            // Each field substitutes an empty string for a null server value, so a missing value
            // clears that field instead of keeping old text.
            activity.telephoneInput.setText(resultBean.result.Telphone == null ? "" : resultBean.result.Telphone);
            activity.emailInput.setText(resultBean.result.Email == null ? "" : resultBean.result.Email);
            activity.genderText.setText(resultBean.result.Sex == null ? "" : resultBean.result.Sex);
            activity.nameInput.setText(resultBean.result.Username == null ? "" : resultBean.result.Username);
            activity.phoneInput.setText(resultBean.result.Phone == null ? "" : resultBean.result.Phone);
            activity.certNumberInput.setText(resultBean.result.Certificatesnum == null ? "" : resultBean.result.Certificatesnum);
        }
    }
}
