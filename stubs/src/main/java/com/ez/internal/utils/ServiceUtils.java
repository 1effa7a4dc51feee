package com.ez.internal.utils;

import com.ez.analysis.base.projects.service.IProjectsService;
import com.ez.mainframe.model.ProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's service lookup. The only service here is the projects service,
 * whose projects are the comma separated names of the system property {@value #PROJECTS_PROPERTY}.
 */
public class ServiceUtils
{
  public static final String PROJECTS_PROPERTY = "ez.projects";

  private static final IProjectsService PROJECTS_SERVICE = () -> {
    List<ProjectInfo> projects = new ArrayList<>();
    for (String name : System.getProperty(PROJECTS_PROPERTY, "").split(","))
    {
      if (!name.isBlank())
      {
        projects.add(new ProjectInfo(name.trim(), false));
      }
    }
    return projects;
  };

  /**
   * @return the service registered for the class, or null when there is none
   */
  public static Object getService(Class<?> serviceClass)
  {
    return IProjectsService.class.equals(serviceClass) ? PROJECTS_SERVICE : null;
  }
}
